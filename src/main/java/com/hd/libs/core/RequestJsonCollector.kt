/*
 * Turns each emitted raw response string into one callback. Gson parses the envelope first. When
 * code is "0", the data is decrypted if present, parsed again, and handed to onSuccess. Other
 * codes go to httpConfig's network handler and then to onError.
 */
package com.hd.libs.core

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector

class RequestJsonCollector(
    private val onSuccess: (Any?) -> Unit,
    private val httpConfig: HttpConfig?,
    private val onError: (String, String) -> Unit
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast sits outside the try block, so a non-String value throws to the caller instead
        // of reaching onError.
        value as String

        LogUtil.debugInfo("onSuccess", value)
        try {
            // 先解析为Map获取结构
            val jsonObject: Map<*, *> = Gson().fromJson(value, Map::class.java)
            val code = jsonObject["code"]?.toString() ?: ""
            val msg = jsonObject["msg"]?.toString() ?: ""
            // Missing data defaults to "{}", so {"code":"0"} takes the plain branch and onSuccess
            // receives an empty map.
            val data = jsonObject["data"]?.toString() ?: "{}"

            if (code == "0") {
                // 如果有加密数据，先解密
                if (data != null && data != "[]" && data != "{}") {
                    // 密匙解密
                    val encryptedKey = jsonObject["encryptedKey"]?.toString() ?: ""
                    // The key is decrypted first because the AES step on the data needs its
                    // result.
                    val decryptedKey = DataConvertUtil.decryptDataRSA(encryptedKey)

                    // 数据解密
                    val d = AESUtil.Decrypt(data, decryptedKey)
                    LogUtil.debugInfo("decrypted", d)
                    // A null decrypt result is reported through onError.
                    if (d != null) {
                        val dataType = object : TypeToken<Any>() {}.type

                        val result: Any = Gson().fromJson(d, dataType)
                        onSuccess(result)
                    } else {
                        onError?.invoke("DECRYPT_ERROR", "数据解密失败")
                        LogUtil.debugInfo("DECRYPT_ERROR", "数据解密失败")
                    }
                } else {
                    // 直接解析已解密的数据
                    val dataType = object : TypeToken<Any>() {}.type
                    val result: Any = Gson().fromJson(data, dataType)
                    onSuccess(result)
                }
            } else {
                //网络错误监听
                httpConfig?.handlerNetworkError(code.toInt())
                onError?.invoke(code, msg)
            }

        } catch (e: JsonSyntaxException) {
            onError?.invoke("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            onError?.invoke("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }

}
