package com.hd.libs.net

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.hd.libs.LNLibs
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import java.lang.reflect.Type

/**
 * Parses the response envelope {code, msg, data[, encryptedKey]} into the data of type T.
 * Key names and the success code come from LNLibs.httpConfig. A code other than the success code
 * goes to handlerNetworkError and is thrown as ParseException(code, msg). Data sent encrypted
 * (a text with encryptedKey beside it) is decrypted first. Missing data is not an error: T = String
 * gets msg, any other T gets null.
 */
open class ResponseParser<T> : TypeParser<T> {
    protected constructor() : super()
    constructor(type: Type) : super(type)

    @Suppress("UNCHECKED_CAST")
    override fun onParse(response: Response): T {
        val config = LNLibs.httpConfig
        val root = JsonParser.parseString(bodyString(response)).asJsonObject
        val codeText = root.text(config?.getCode() ?: "code") ?: ""
        val msg = root.text(config?.getMsg() ?: "msg") ?: ""
        val code = codeText.toDoubleOrNull()?.toInt()
        if (code == null || code != (config?.getSuccessCode() ?: 0)) {
            code?.let { config?.handlerNetworkError(it) }
            throw ParseException(codeText, msg, response)
        }
        var data: JsonElement? = root.get(config?.getData() ?: "data")?.takeUnless { it.isJsonNull }
        val encryptedKey = root.text("encryptedKey")
        if (data != null && data.isJsonPrimitive && !encryptedKey.isNullOrEmpty()) {
            val plain = AESUtil.Decrypt(data.asString, DataConvertUtil.decryptDataRSA(encryptedKey))
                ?: throw ParseException(codeText, "数据解密失败", response)
            data = try {
                JsonParser.parseString(plain)
            } catch (e: Exception) {
                com.google.gson.JsonPrimitive(plain)
            }
        }
        val type = types[0]
        if (data == null || data.isJsonNull) return (if (type == String::class.java) msg else null) as T
        if (type == String::class.java) return (if (data.isJsonPrimitive) data.asString else data.toString()) as T
        return Gson().fromJson(data, type)
    }

    private fun com.google.gson.JsonObject.text(key: String): String? =
        get(key)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
}
