package com.app.utils

import java.util.Locale

object FormatUtils {
    // Minutes are not wrapped into hours: 75 minutes reads "75:00".
    fun formatMillisToTime(ms: Long): String {
        val seconds = ms / 1000
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
