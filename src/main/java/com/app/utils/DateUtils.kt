package com.app.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    // The form History.date is saved in.
    fun getTodayYYMMDD(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
}
