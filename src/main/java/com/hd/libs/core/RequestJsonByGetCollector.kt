/*
 * Acts as the flow collector that turns each emitted response string into callbacks: it parses the
 * JSON envelope with Gson and, when code is "0", hands empty data straight to onSuccess or
 * decrypts data with a key recovered from encryptedKey and parses the plaintext. Other codes go to
 * httpConfig's network-error handler and then to onError. Parse failures and other exceptions
 * reach onError as PARSE_ERROR or DECRYPT_ERROR.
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

class RequestJsonByGetCollector(
    val onSuccess: (Any?) -> Unit,
    val httpConfig: HttpConfig?,
    val onError: (String, String) -> Unit
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // 1. 获取解析后的JSON字符串
        val parsedString = value as String

        LogUtil.debugInfo("onSuccess", parsedString)

        // The catches also cover the onSuccess and onError calls inside this block, so an
        // exception thrown by a callback is reported through onError as well.
        try {
            // 2. 解析响应
            val gson = Gson()
            val responseMap: Map<*, *> = gson.fromJson(parsedString, Map::class.java)

            val code = responseMap["code"]?.toString() ?: ""
            val msg = responseMap["msg"]?.toString() ?: ""
            // Missing or null data defaults to "{}", so it takes the empty-data branch and
            // onSuccess receives an empty map.
            val dataStr = responseMap["data"]?.toString() ?: "{}"

            if (code == "0") {
                // 处理返回数据为空的情况
                if (dataStr == "[]" || dataStr == "{}") {
                    // 直接解析空数据
                    val emptyToken = object : TypeToken<Any>() {}.type
                    val data: Any = gson.fromJson<Any>(dataStr, emptyToken)
                    onSuccess(data)
                    return
                }

                // 3. 使用RSA解密encryptedKey，得到AES密钥
                val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                val aesKey = DataConvertUtil.decryptDataRSA(encryptedKey)

                // 4. 使用AES密钥解密数据
                val decrypted = AESUtil.Decrypt(dataStr, aesKey)

                // 5. 安全地处理解密结果
                LogUtil.debugInfo("decrypted", decrypted)
                // A null decryption result is reported through onError as DECRYPT_ERROR.
                decrypted?.let {
                    // 将解密后的JSON字符串解析为可用对象
                    val dataToken = object : TypeToken<Any>() {}.type
                    val data: Any = gson.fromJson<Any>(it, dataToken)
                    onSuccess(data)
                } ?: onError("DECRYPT_ERROR", "数据处理异常: 解密结果为空")
            } else {
                // 6. 处理错误码
                httpConfig?.handlerNetworkError(Integer.parseInt(code))
                onError(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // 7. JSON解析异常处理
            val error = "JSON解析失败: ${e.message}"
            onError("PARSE_ERROR", error)
            LogUtil.debugInfo("PARSE_ERROR", error)
        } catch (e: Exception) {
            // 8. 其他异常处理
            val error = "数据处理异常: ${e.message}"
            onError("DECRYPT_ERROR", error)
            LogUtil.debugInfo("DECRYPT_ERROR", error)
        }
    }
}
