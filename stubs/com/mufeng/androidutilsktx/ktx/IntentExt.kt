// Stand-in for the mufeng androidutilsktx library (ktx intent helpers: fillIntentArguments,
// getString, startActivity).
package com.mufeng.androidutilsktx.ktx

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

/** Puts each pair on the intent as an extra of the value's own type. */
fun Intent.fillIntentArguments(vararg params: Pair<String, Any?>): Intent {
    for ((key, value) in params) {
        when (value) {
            null -> putExtra(key, null as Serializable?)
            is String -> putExtra(key, value)
            is Int -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is CharSequence -> putExtra(key, value)
            is Bundle -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is Serializable -> putExtra(key, value)
            else -> throw IllegalArgumentException("extra \"$key\" has unsupported type ${value.javaClass.name}")
        }
    }
    return this
}

/** The String extra under [key], or [defaultValue] when there is none. */
fun Intent.getString(key: String, defaultValue: String = ""): String = getStringExtra(key) ?: defaultValue

/** Starts activity [T] with the pairs as extras; a non-Activity context starts it in a new task. */
inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) {
    val intent = Intent(this, T::class.java).fillIntentArguments(*params)
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) {
    startActivity(Intent(requireContext(), T::class.java).fillIntentArguments(*params))
}
