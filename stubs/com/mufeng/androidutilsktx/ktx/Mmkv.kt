// Stand-in for the mufeng androidutilsktx library (ktx.mmkv, clear, putObject). The library hands
// out Tencent MMKV, whose native code does not load here; this store keeps the same calls on the
// application's SharedPreferences (file "mmkv").
package com.mufeng.androidutilsktx.ktx

import android.content.Context
import android.content.SharedPreferences
import com.mufeng.androidutilsktx.utils.context

class MmkvStore(private val prefs: SharedPreferences) {
    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)
    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
    fun getString(key: String, defValue: String?): String? = prefs.getString(key, defValue)
    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()
    fun decodeString(key: String, defValue: String?): String? = getString(key, defValue)
    fun remove(key: String) = prefs.edit().remove(key).apply()
}

fun mmkv(): MmkvStore = MmkvStore(context.getSharedPreferences("mmkv", Context.MODE_PRIVATE))

/** Removes one key. */
fun MmkvStore.clear(key: String) = remove(key)

/** Stores [value] as JSON under [key]. */
fun MmkvStore.putObject(key: String, value: Any?) = putString(key, value.toJson())
