/*
 * Interprets a sign response body and posts the result to the view model's userSignData. The JSON
 * is read as a map. Code "0" with empty data gives a Success with an empty token. Otherwise data
 * is AES-decrypted with a key recovered by RSA and parsed as the token. Other codes go to the
 * config's error handler and become an Error.
 */
package com.hd.zxc.ui.page.login

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil

class UserSignResponseCollector(private val httpConfig: HttpConfig?, private val viewModel: LoginViewModel, model: LoginViewModel)
{
    /**
     * Runs once per emitted body, and every branch, including both catches, ends by setting
     * userSignData to Success or Error.
     */
    suspend operator fun invoke(it: String) {
        LogUtil.debugInfo("onSuccess", it)

        // JsonSyntaxException is caught before Exception because it is a subclass; swapping the
        // catches would report JSON errors as DECRYPT_ERROR.
        try {
            val gson = Gson()
            val map = gson.fromJson(it, Map::class.java)

            // 获取 code 和 msg
            val code = map["code"]?.toString() ?: ""
            val msg = map["msg"]?.toString() ?: ""

            // 处理 data 字段：缺失时默认空对象
            val data = map["data"]?.toString() ?: "{}"

            if (code == "0") {
                when {
                    // An empty JSON object or array in data stringifies to "{}" or "[]", and a
                    // missing data field defaults to "{}", so all three post Success("").
                    data == "[]" || data == "{}" -> {
                        val token: String = ""
                        viewModel.userSignData.value = StateData.Success(token)
                    }
                    else -> {
                        // 安全获取 encryptedKey
                        var encryptedKey = ""
                        map["encryptedKey"]?.let {
                            encryptedKey = it.toString()
                        }

                        val encKey = encryptedKey
                        // The RSA-decrypted encryptedKey serves as the AES key for the data text.
                        val decryptedKey = DataConvertUtil.decryptDataRSA(encKey)

                        val decrypted = AESUtil.Decrypt(data, decryptedKey)
                        LogUtil.debugInfo("decrypted", decrypted)

                        // A null decryption posts an Error on userSignData.
                        decrypted?.let {
                            val type = UserSignDecryptedTypeToken().type
                            // A malformed decrypted text throws JsonSyntaxException here, which
                            // the first catch turns into PARSE_ERROR.
                            val token: String = gson.fromJson<String>(it, type)
                            viewModel.userSignData.value = StateData.Success(token)
                        } ?: run {
                            viewModel.userSignData.value = StateData.Error(
                                code = "DECRYPT_ERROR",
                                msg = "数据解密失败"
                            )
                        }
                    }
                }
            } else {
                // 处理错误
                httpConfig?.let {
                    // A non-numeric code makes toInt throw NumberFormatException, which the
                    // generic catch reports as DECRYPT_ERROR.
                    it.handlerNetworkError(code.toInt())
                }
                viewModel.userSignData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // 处理 JSON 解析错误（如格式错误）
            viewModel.userSignData.value = StateData.Error(
                code = "PARSE_ERROR",
                msg = "JSON解析失败: ${e.message}"
            )
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // 处理其他异常
            viewModel.userSignData.value = StateData.Error(
                code = "DECRYPT_ERROR",
                msg = "数据处理异常: ${e.message}"
            )
            // Any other failure, such as RSA or AES exceptions, ends as a DECRYPT_ERROR state with
            // the exception message.
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
