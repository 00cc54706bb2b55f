/*
 * Toasts the coin reward, so coin 30 shows +30金币. It uses the given activity, or context() when
 * that is null.
 */
package com.app.utils

import android.app.Activity
import android.widget.Toast
import com.app.extended.context

object ShowRedUtils {
    fun show(activity: Activity?, coin: Int) {
        Toast.makeText(activity ?: context(), "+${coin}金币", Toast.LENGTH_SHORT).show()
    }
}
