// Stand-in for the mufeng androidutilsktx library (utils.getContext): the application context.
package com.mufeng.androidutilsktx.utils

import android.content.Context

fun getContext(): Context = currentApplication
