/*
 * Receives the raw String body of the bind-phone response, splits its code, msg and data envelope
 * with Gson, and publishes the outcome to the view model's bindPhoneData. With code "0", data is
 * either empty, which gives an empty UserBean, or encrypted. In the encrypted case, RSA-decrypting
 * encryptedKey yields the AES key that turns data into UserBean JSON. Any other code is first
 * passed to the optional HttpConfig and then becomes an Error state. Exceptions are mapped to
 * PARSE_ERROR or DECRYPT_ERROR, so every outcome ends up in bindPhoneData.
 */
package com.hd.zxc.ui.page.mine.updateloginmsg

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector

class BindPhoneResponseCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: UpdatePhoneViewModel
) : FlowCollector<String> {

    override suspend fun emit(string: String) {
        LogUtil.debugInfo("onSuccess", string)
        // An empty body makes Gson return null, so the cast to Map fails and the generic catch
        // reports DECRYPT_ERROR, not PARSE_ERROR.
        try {
            // 1. 基础解析（取出状态码、提示信息与数据字段）
            val partialData = Gson().fromJson(string, Map::class.java) as Map<String, Any>
            val code = partialData["code"]?.toString() ?: ""
            val msg = partialData["msg"]?.toString() ?: ""
            // Nested JSON in data goes through the collection's toString. An empty object becomes
            // "{}" and an empty array becomes "[]", which is exactly what the empty check below
            // compares against. A missing data field also defaults to "{}".
            val encryptedData = partialData["data"]?.toString() ?: "{}"

            // The comparison uses the string form, so code must turn into exactly "0". A missing
            // code becomes "", takes the else branch, and there "".toInt() throws
            // NumberFormatException, which is reported as DECRYPT_ERROR instead of the server's
            // msg.
            if (code == "0") {
                // 2. 空值处理
                if (encryptedData == "[]" || encryptedData == "{}") {
                    // 直接生成空UserBean，无需解密
                    val emptyUser: UserBean = Gson().fromJson<UserBean>(
                        "{}",
                        BindPhoneEmptyUserBeanTypeToken().type
                    )
                    // Success is published even when there is no user data, carrying the bean Gson
                    // built from "{}".
                    viewModel.bindPhoneData.value = StateData.Success(emptyUser)
                } else {
                    // 3. 核心解密逻辑（仅成功且有加密数据时执行）
                    // 3.1 获取加密的encryptedKey
                    val encryptedKey = (partialData["encryptedKey"]?.toString() ?: "")
                    // 3.2 解密encryptedKey得到AES密钥
                    val aesKey = DataConvertUtil.decryptDataRSA(encryptedKey)

                    // 3.3 AES解密业务数据
                    val decryptedJson = AESUtil.Decrypt(encryptedData, aesKey)
                    // The log call runs before the null check, so a failed decrypt is logged as
                    // null.
                    LogUtil.debugInfo("decrypted", decryptedJson)

                    // 4. 解析解密后的数据为UserBean
                    decryptedJson?.let {
                        val gson = Gson()
                        // Malformed decrypted JSON throws JsonSyntaxException here, which the
                        // first catch reports as PARSE_ERROR.
                        val testData: UserBean = gson.fromJson<UserBean>(
                            it,
                            BindPhoneDecryptedUserBeanTypeToken().type
                        )
                        viewModel.bindPhoneData.value = StateData.Success(testData)
                        // The block yields a non-null Unit, so the ?: run branch fires only when
                        // decryptedJson itself is null, never after a successful parse.
                        Unit
                    } ?: run {
                        viewModel.bindPhoneData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            } else {
                // 错误状态：可根据code处理业务异常
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.bindPhoneData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // JsonSyntaxException is an Exception subtype, so it must be caught before the general
            // Exception or it would never be reported as PARSE_ERROR.
            viewModel.bindPhoneData.value = StateData.Error(
                "PARSE_ERROR",
                "JSON解析失败: ${e.message}"
            )
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // Everything else lands here under DECRYPT_ERROR: RSA or AES failures, the code-to-Int
            // conversion, the HttpConfig handler, or the null cast, even if no decryption was
            // attempted.
            viewModel.bindPhoneData.value = StateData.Error(
                "DECRYPT_ERROR",
                "数据处理异常: ${e.message}"
            )
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
