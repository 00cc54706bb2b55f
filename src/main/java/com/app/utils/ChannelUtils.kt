/*
 * getVersionName returns the installed versionName, or an empty string when the package has none.
 */
package com.app.utils

import android.content.Context

object ChannelUtils {
    @JvmStatic
    fun getVersionName(context: Context) = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
