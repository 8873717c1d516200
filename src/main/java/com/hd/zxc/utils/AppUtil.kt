/*
 * Reads this app's version code and version name from its own package info.
 */
package com.hd.zxc.utils

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

object AppUtil {
    /**
     * toInt keeps only the low 32 bits of the long version code.
     */
    fun getVersionCode(context: Context): Int =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toInt()

    /**
     * A null versionName becomes "".
     */
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
