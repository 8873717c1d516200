// Stand-in for the mufeng androidutilsktx library (ktx.GsonUtils, toJson, fromJson): JSON through
// Gson (served).
package com.mufeng.androidutilsktx.ktx

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class GsonUtils private constructor() {
    val gson = Gson()

    fun <T> fromJson(json: String, classOfT: Class<T>): T? = gson.fromJson(json, classOfT)

    companion object {
        @JvmField
        val INSTANCE = GsonUtils()
    }
}

/** JSON of this value; [isSpace] lays it out over indented lines. */
fun Any?.toJson(isSpace: Boolean = false): String =
    (if (isSpace) GsonBuilder().setPrettyPrinting().create() else GsonUtils.INSTANCE.gson).toJson(this)

inline fun <reified T> String?.fromJson(): T =
    GsonUtils.INSTANCE.gson.fromJson(this, object : TypeToken<T>() {}.type)
