// Stand-in for the mufeng androidutilsktx library (ktx.getActivity).
package com.mufeng.androidutilsktx.ktx

import android.app.Activity
import android.content.Context

fun Context.getActivity(): Activity? = activity
