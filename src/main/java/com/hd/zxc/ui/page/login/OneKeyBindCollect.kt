/*
 * Turns each raw response string from a flow into a state on viewModel.oneKeyBindData. Each string
 * is read as a JSON map. If code is "0" and data is empty, the result is a Success holding a
 * default UserBean. If code is "0" and data is not empty, data is AES-decrypted with a key
 * recovered by RSA from encryptedKey, then parsed into a UserBean. Any other code goes to
 * httpConfig's network-error handler and becomes Error(code, msg). Gson syntax errors become
 * PARSE_ERROR, and every other exception, decryption included, becomes DECRYPT_ERROR.
 */
package com.hd.zxc.ui.page.login

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.UserBean
import kotlinx.coroutines.flow.Flow

suspend fun Flow<String>.oneKeyBindCollect(viewModel: LoginViewModel, httpConfig: HttpConfig?) =
                collect { result ->
                    LogUtil.debugInfo("onSuccess", result)
                    try {
                        val response: Map<*, *> = Gson().fromJson(result, Map::class.java)
                        // A missing code becomes an empty string, which fails the "0" check; its
                        // toInt call then throws, and the generic catch reports DECRYPT_ERROR.
                        val code = response.get("code")?.toString() ?: ""
                        val msg = response.get("msg")?.toString() ?: ""
                        // Missing data defaults to "{}" so it takes the empty-success branch; an
                        // empty JSON object or array stringifies to "{}" or "[]" and lands there
                        // too.
                        val data = response.get("data")?.toString() ?: "{}"
                        if (code == "0") {
                            //login success
                            when {
                                data == "[]" || data == "{}" -> {
                                    // Parsing "{}" yields a UserBean whose fields keep Gson's
                                    // defaults, so observers still get a Success with a bean
                                    // rather than nothing.
                                    val parsedData: UserBean = Gson().fromJson(
                                        "{}",
                                        OneKeyBindPlainUserToken().type
                                    )
                                    viewModel.oneKeyBindData.value = StateData.Success(parsedData)
                                }

                                else -> {
                                    val key = response.get("encryptedKey")?.toString() ?: ""
                                    // The AES key arrives RSA-encrypted in encryptedKey;
                                    // decryptDataRSA recovers it before data is decrypted.
                                    val decrypted = AESUtil.Decrypt(
                                        data,
                                        DataConvertUtil.decryptDataRSA(key)
                                    )

                                    LogUtil.debugInfo("decrypted", decrypted)
                                    // A null result from Decrypt is not parsed but reported as
                                    // DECRYPT_ERROR with the message ending in null.
                                    if (decrypted != null) {
                                        val parsedData: UserBean = Gson().fromJson(
                                            decrypted,
                                            OneKeyBindDecryptedUserToken().type
                                        )
                                        viewModel.oneKeyBindData.value = StateData.Success(parsedData)
                                    } else {
                                        viewModel.oneKeyBindData.value = StateData.Error(
                                            "DECRYPT_ERROR",
                                            "数据处理异常: null"
                                        )
                                    }
                                }
                            }

                        } else {
                            //error code
                            httpConfig?.handlerNetworkError(code.toInt())
                            viewModel.oneKeyBindData.value = StateData.Error(code, msg)
                        }
                    } catch (e: JsonSyntaxException) {
                        //Json syntax error
                        viewModel.oneKeyBindData.value = StateData.Error(
                            "PARSE_ERROR",
                            "JSON解析失败: ${e.message}"
                        )
                        LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
                    } catch (e: Exception) {
                        viewModel.oneKeyBindData.value = StateData.Error(
                            "DECRYPT_ERROR",
                            "数据处理异常: ${e.message}"
                        )
                        LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                    }
                }
