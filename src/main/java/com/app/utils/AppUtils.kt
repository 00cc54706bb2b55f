/*
 * Gives the device model and an app-made device id. getDeviceId returns the stored id, or, when
 * that is null or empty, makes a random UUID, stores it and returns it.
 */
package com.app.utils

import android.os.Build
import java.util.UUID

object AppUtils {
    val systemModel: String
        get() = Build.MODEL

    fun getDeviceId(): String {
        val stored = SharedPreferencesUtils.getDeviceId()
        if (!stored.isNullOrEmpty()) return stored
        val id = UUID.randomUUID().toString()
        SharedPreferencesUtils.setDeviceId(id)
        return id
    }
}
