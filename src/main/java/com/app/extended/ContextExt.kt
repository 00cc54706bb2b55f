/*
 * Gives code without an Activity at hand the app-wide Context from MyApplication.instance.
 */
package com.app.extended

import android.content.Context
import com.app.MyApplication

fun context(): Context = MyApplication.instance
