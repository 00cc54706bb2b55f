/*
 * Formats today's date as yyyy-MM-dd in the device's default time zone, with Locale.US digits.
 */
package com.app.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    fun getTodayYYMMDD(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
}
