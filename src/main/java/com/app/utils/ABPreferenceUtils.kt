package com.app.utils

import android.content.Context
import com.app.extended.context

// Values kept in their own preference file, apart from SharedPreferencesUtils' "config".
object ABPreferenceUtils {
    private fun preferences() = context().getSharedPreferences("ab_preference", Context.MODE_PRIVATE)

    fun getLongParam(key: String, defaultValue: Long): Long = preferences().getLong(key, defaultValue)

    fun saveParam(key: String, value: Long) {
        preferences().edit().putLong(key, value).apply()
    }
}
