package com.hd.libs.utils

import android.util.Log
import com.hd.libs.LNLibs

/**
 * Debug log, printed only when LNLibs was initialised with isDebug = true. Long texts are split,
 * since logcat cuts a line at about 4000 characters.
 */
object LogUtil {
    private const val DEFAULT_TAG = "LNLibs"
    private const val CHUNK = 3000

    @JvmStatic
    fun debugInfo(tag: String?, msg: Any?) {
        if (!LNLibs.isDebug) return
        val text = msg?.toString() ?: "null"
        var i = 0
        do {
            Log.d(tag ?: DEFAULT_TAG, text.substring(i, minOf(text.length, i + CHUNK)))
            i += CHUNK
        } while (i < text.length)
    }

    @JvmStatic
    fun debugInfo(msg: Any?) = debugInfo(DEFAULT_TAG, msg)
}
