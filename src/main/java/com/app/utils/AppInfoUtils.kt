/*
 * getVersionCode returns the installed app's version code as a decimal string, read in its long
 * form through PackageInfoCompat so API levels before 28 work too.
 */
package com.app.utils

import androidx.core.content.pm.PackageInfoCompat
import com.app.extended.context

object AppInfoUtils {
    @JvmStatic
    fun getVersionCode(): String {
        val info = context().packageManager.getPackageInfo(context().packageName, 0)
        return PackageInfoCompat.getLongVersionCode(info).toString()
    }
}
