package com.app.extended

import android.content.Context
import com.app.MyApplication

/**
 * The application context; usable once MyApplication.onCreate has run.
 */
fun context(): Context = MyApplication.instance
