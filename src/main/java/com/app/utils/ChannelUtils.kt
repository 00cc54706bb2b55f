package com.app.utils

import android.content.Context

object ChannelUtils {
    /**
     * The manifest's versionName.
     */
    @JvmStatic
    fun getVersionName(context: Context): String {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
}
