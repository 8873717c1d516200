/*
 * Decodes the encrypted-mode reply into a StateData on addCashBankData, and the envelope's code
 * decides the path. If code is "0" and data is empty, that text is posted. If code is "0" and data
 * is not empty, the AES-decrypted value is parsed as a String and posted. Any other code calls
 * httpConfig's handler, then posts Error(code, msg). Exceptions in emit are caught and posted here
 * instead of propagating.
 */
package com.hd.zxc.ui.page.mine.gold

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector

// 加密模式的成功回调
class AddCashBankRequestResponseCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: GoldDetailViewModel,
    private val extraModel: GoldDetailViewModel,
) : FlowCollector<String> {
    /**
     * Encrypted-mode handler for addCashBankData. It posts Success or Error, including when
     * decryption returns null.
     */
    override suspend fun emit(rowString: String) {
        LogUtil.debugInfo("onSuccess",rowString)
        // Gson returns null for an empty or "null" body. The cast to a non-null Map then throws
        // and ends in the DECRYPT_ERROR catch.
        try {
            // 解析响应数据
            val rs: Map<String, Any> = Gson().fromJson(
                rowString,
                MutableMap::class.java
            ) as Map<String, Any>

            val code = rs["code"]?.toString() ?: ""
            val msg = rs["msg"]?.toString() ?: ""
            val data = rs["data"]?.toString() ?: "{}"  // 默认空对象而非空字符串

            // A code matches "0" only if it was sent as a string. Gson maps a bare number to
            // Double, so 0 becomes "0.0" and misses this branch.
            if (code == "0") {
                // 成功场景：解析data（支持数组/对象/加密数据）
                if (data == "[]" || data == "{}") {
                    // 处理空数组/对象

                    viewModel.addCashBankData.value =
                        StateData.Success(
                            data
                        )
                } else {
                    // 处理加密数据
                    val encryptedKey = rs["encryptedKey"]?.toString()?:""

                    // AES解密
                    val decrypted = AESUtil.Decrypt(
                        data,
                        DataConvertUtil.decryptDataRSA(encryptedKey)
                    )
                    LogUtil.debugInfo("decrypted", decrypted)
                    // If this is null, DECRYPT_ERROR is posted.
                    decrypted?.let {

                        // Gson with a String type unwraps a quoted value, so "ok" in quotes gives
                        // ok. Unreadable text throws JsonSyntaxException, which is posted as
                        // PARSE_ERROR.
                        val type =
                            AddCashBankRequestDecryptedStringTypeToken().type

                        viewModel.addCashBankData.value =
                            StateData.Success(
                                Gson().fromJson(
                                    decrypted,
                                    type
                                )
                            )
                    } ?: run {
                        viewModel.addCashBankData.value =
                            StateData.Error("DECRYPT_ERROR", "数据处理异常: decrypted is null")
                    }
                }
            } else {
                // 错误场景
                httpConfig?.handlerNetworkError(code.toInt())
                // handlerNetworkError runs before this post, but only when httpConfig is non-null.
                // In that case a non-numeric code throws in toInt first, so DECRYPT_ERROR is
                // posted instead.
                viewModel.addCashBankData.value =
                    StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // JsonSyntaxException has to be caught before the general Exception, which would
            // otherwise take it.
            viewModel.addCashBankData.value =
                StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            viewModel.addCashBankData.value =
                StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")

        }
    }
}
