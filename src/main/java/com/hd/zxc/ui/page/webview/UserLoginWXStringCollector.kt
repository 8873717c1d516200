/*
 * Decodes the raw login response by parsing it as a JSON map; for code "0" it decrypts the data
 * field with an AES key that is itself RSA-decrypted, then maps the result to WXLoginBean. Every
 * outcome is written to model.userLoginWXData as StateData. Exceptions are caught here, so emit
 * posts an error state instead of failing the flow.
 */
package com.hd.zxc.ui.page.webview

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.WXLoginBean

import kotlinx.coroutines.flow.FlowCollector

class UserLoginWXStringCollector(
    private val config: HttpConfig?,
    private val model: BigDBH5Model,
    _userLoginData: BigDBH5Model
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            // 首先解析响应类型
            val gson = Gson()
            val responseMap = gson.fromJson(value, Map::class.java)

            // Absent keys fall back to empty text, and code is compared as a string, so only
            // exactly "0" counts as success.
            val code = responseMap["code"]?.toString() ?: ""
            val msg = responseMap["msg"]?.toString() ?: ""
            val dataString = responseMap["data"]?.toString() ?: "{}"

            // 根据 code 判断请求是否成功
            if (code == "0") {
                // 处理成功响应
                val isEncrypted = dataString != "[]" && dataString != "{}"

                // Data of "{}" or "[]" counts as no payload and skips decryption; any other text
                // is treated as ciphertext.
                if (isEncrypted) {
                    // 加密数据
                    val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                    // The AES key arrives RSA-encrypted in encryptedKey and is unwrapped before
                    // decrypting data.
                    val decryptedKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                    val decryptedData = AESUtil.Decrypt(dataString, decryptedKey)
                    LogUtil.debugInfo("decrypted", decryptedData)

                    // A null decryption result posts DECRYPT_ERROR.
                    if (decryptedData != null) {
                        val type = object : TypeToken<WXLoginBean>() {}.type
                        val data: WXLoginBean = gson.fromJson(decryptedData, type)
                        model.userLoginWXData.value = StateData.Success(data)
                    } else {
                        model.userLoginWXData.value = StateData.Error(
                            msg = "数据解密失败",
                            code = "DECRYPT_ERROR"
                        )
                    }
                } else {
                    // 非加密数据
                    val type = object : TypeToken<WXLoginBean>() {}.type
                    // Without a payload the bean is built from an empty JSON object, leaving Gson
                    // defaults in its fields.
                    val data: WXLoginBean = gson.fromJson("{}", type)
                    model.userLoginWXData.value = StateData.Success(data)
                }
            } else {
                // 处理网络错误
                config?.handlerNetworkError(code.toInt())
                // A non-numeric code makes the toInt call above throw, so this line is skipped and
                // the generic catch posts DECRYPT_ERROR instead.
                model.userLoginWXData.value = StateData.Error(
                    msg = msg,
                    code = code
                )
            }

        } catch (e: JsonSyntaxException) {
            // JSON解析错误
            model.userLoginWXData.value = StateData.Error(
                msg = "JSON解析失败: ${e.message}",
                code = "PARSE_ERROR"
            )
            // This handler must stay before the Exception one: JsonSyntaxException is a subclass
            // and would otherwise be reported as DECRYPT_ERROR.
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // 其他异常（如解密失败）
            model.userLoginWXData.value = StateData.Error(
                msg = "数据处理异常: ${e.message}",
                code = "DECRYPT_ERROR"
            )
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
