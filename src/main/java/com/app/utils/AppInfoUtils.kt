package com.app.utils

import androidx.core.content.pm.PackageInfoCompat
import com.app.extended.context

object AppInfoUtils {
    /**
     * The app's version code (the manifest's versionCode) as text.
     */
    @JvmStatic
    fun getVersionCode(): String {
        val info = context().packageManager.getPackageInfo(context().packageName, 0)
        return PackageInfoCompat.getLongVersionCode(info).toString()
    }
}
