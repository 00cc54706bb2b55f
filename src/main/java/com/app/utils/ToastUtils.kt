/*
 * Shows the text as a short Toast on the context from context().
 */
package com.app.utils

import android.widget.Toast
import com.app.extended.context

object ToastUtils {
    fun show(text: String) {
        Toast.makeText(context(), text, Toast.LENGTH_SHORT).show()
    }
}
