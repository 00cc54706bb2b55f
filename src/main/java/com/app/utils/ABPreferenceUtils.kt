package com.app.utils

import android.content.Context
import android.content.SharedPreferences
import com.app.extended.context

/**
 * Values kept in their own preference file, apart from SharedPreferencesUtils' "config".
 */
object ABPreferenceUtils {
    private const val FILE_NAME = "ab_preference"

    private fun preferences(): SharedPreferences =
            context().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun getLongParam(key: String, defaultValue: Long): Long = preferences().getLong(key, defaultValue)

    fun saveParam(key: String, value: Long) {
        preferences().edit().putLong(key, value).apply()
    }
}
