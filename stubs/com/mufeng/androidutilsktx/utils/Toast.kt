// Stand-in for the mufeng androidutilsktx library (utils.toast): a short Android Toast on the
// application context, shown from the main thread whatever thread calls it.
package com.mufeng.androidutilsktx.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast

fun toast(msg: CharSequence?) {
    val show = { Toast.makeText(currentApplication, msg, Toast.LENGTH_SHORT).show() }
    if (Looper.myLooper() == Looper.getMainLooper()) show() else Handler(Looper.getMainLooper()).post(show)
}

@JvmName("toastText")
fun CharSequence?.toast() = toast(this)
