/*
 * Reads strings, colours and pixel dimensions through the context that context() returns, so
 * callers need no Context of their own.
 */
package com.app.utils

import androidx.core.content.ContextCompat
import com.app.extended.context

object ResourceUtil {
    fun getString(id: Int): String = context().getString(id)

    fun getColor(id: Int): Int = ContextCompat.getColor(context(), id)

    fun getDimensionPixelSize(id: Int): Int = context().resources.getDimensionPixelSize(id)
}
