/*
 * Turns the raw add-cash response text into a state on the view model's addCashAlipayData. With
 * code "0", an empty data field is passed through. Any other data is AES-decrypted with an
 * RSA-recovered key and then read as a String. Other codes and any thrown exception become Error
 * states.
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

class AddCashAlipaySuccessCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: GoldDetailViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val response = value
        LogUtil.debugInfo("onSuccess", response)

        try {
            val gson = Gson()
            val responseMap: Map<*, *> = gson.fromJson(response, Map::class.java)

            val code = responseMap["code"]?.toString() ?: ""
            val msg = responseMap["msg"]?.toString() ?: ""
            // A missing data field defaults to "{}", so it skips decryption and ends as
            // Success("{}").
            val dataString = responseMap["data"]?.toString() ?: "{}"

            if (code == "0") {
                // 兼容处理空数组或空对象
                if (dataString != "[]" && dataString != "{}") {
                    // 解密数据（只有当data不为空时才需要解密）
                    val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                    // The AES key comes from RSA-decrypting the encryptedKey field, so this call
                    // must come before the AES step.
                    val rsaDecryptedKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                    val aesDecryptedData = AESUtil.Decrypt(dataString, rsaDecryptedKey)
                    LogUtil.debugInfo("decrypted", aesDecryptedData)
                    // A null AES result is reported as DECRYPT_ERROR instead of reaching Gson.
                    if (aesDecryptedData != null) {
                        val parsedData: String = gson.fromJson<String>(
                            aesDecryptedData,
                            AddCashAlipayStringTypeToken().type
                        )
                        viewModel.addCashAlipayData.value = StateData.Success(parsedData)
                    } else {
                        viewModel.addCashAlipayData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: 解密结果为空")
                    }
                } else {
                    // 如果data是空数组或空对象，不解密，直接解析原始字符串
                    val parsedData: String = gson.fromJson<String>(
                        gson.toJson(dataString),
                        AddCashAlipayEmptyStringTypeToken().type
                    )
                    // Example: data "[]" is written by toJson as a JSON string and read back
                    // unchanged, which gives Success("[]").
                    viewModel.addCashAlipayData.value = StateData.Success(parsedData)
                }
            } else {
                // 处理错误
                httpConfig?.handlerNetworkError(code.toInt())
                // The server code and msg are kept as strings after the optional config hook runs.
                viewModel.addCashAlipayData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // This is caught before Exception, so JSON failures are labeled PARSE_ERROR.
            val errorMsg = "JSON解析失败: ${e.message}"
            viewModel.addCashAlipayData.value = StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // Any other exception in the try, including ones from decryption or the config hook,
            // is labeled DECRYPT_ERROR.
            val errorMsg = "数据处理异常: ${e.message}"
            viewModel.addCashAlipayData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
