// Stand-in for the mufeng androidutilsktx library (utils.context), not served by any reachable
// registry: the application context, read from the running process's Application.
package com.mufeng.androidutilsktx.utils

import android.app.Application
import android.content.Context

/** The running Application (ActivityThread.currentApplication()), read each time it is asked for. */
val context: Context
    get() = currentApplication

internal val currentApplication: Application
    get() = Class.forName("android.app.ActivityThread")
        .getMethod("currentApplication")
        .invoke(null) as Application? ?: error("no Application is running yet")
