/*
 * Turns the raw text of an order-count response into the view model's getOrderNumsData state. emit
 * reads the text as a generic map. Only code "0" with non-empty data is decrypted and parsed
 * through OrderNumsDecryptedTypeToken, while empty data yields a default bean through
 * OrderNumsEmptyTypeToken. Any other code goes to the HttpConfig handler and becomes Error, and
 * exceptions inside the try become PARSE_ERROR or DECRYPT_ERROR instead of leaving emit.
 */
package com.hd.zxc.ui.page.law

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.OrderNumsBean

import kotlinx.coroutines.flow.FlowCollector

class OrderNumsResponseCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: LawViewModel,
    receiver: LawViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val response = value
        LogUtil.debugInfo("onSuccess", response)

        try {
            // An untyped map exposes code, msg and data before the payload type is known, and
            // toString later renders an empty nested array or object as "[]" or "{}"; text that
            // isn't JSON throws JsonSyntaxException and becomes PARSE_ERROR.
            val jsonMap: Map<*, *> = Gson().fromJson(response, Map::class.java)
            val codeStr = (jsonMap["code"]?.toString() ?: "")
            val msgStr = (jsonMap["msg"]?.toString() ?: "")
            val dataStr = (jsonMap["data"]?.toString() ?: "{}")

            if (codeStr == "0") {
                // Data that is missing, "[]" or "{}" skips decryption and yields an empty bean.
                if (dataStr != "[]" && dataStr != "{}") {
                    // 有数据，解密
                    val encryptedKey = (jsonMap["encryptedKey"]?.toString() ?: "")
                    val decryptedDataJson = AESUtil.Decrypt(
                        dataStr,
                        DataConvertUtil.decryptDataRSA(encryptedKey)
                    )
                    LogUtil.debugInfo("decrypted", decryptedDataJson)
                    if (decryptedDataJson != null) {
                        val resultBean: OrderNumsBean = Gson().fromJson(
                            decryptedDataJson,
                            OrderNumsDecryptedTypeToken().type
                        )
                        viewModel.getOrderNumsData.value = StateData.Success(resultBean)
                    } else {
                        viewModel.getOrderNumsData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                } else {
                    // 无值，直接发送
                    val dataClass: OrderNumsBean = Gson().fromJson(
                        "{}",
                        OrderNumsEmptyTypeToken().type
                    )
                    // Parsing "{}" yields a bean whose fields keep their defaults, so empty data
                    // still reaches observers as Success.
                    viewModel.getOrderNumsData.value = StateData.Success(dataClass)
                }
            } else {
                // The handler gets the integer form of the code, for example "401" becomes 401; a
                // code that isn't an integer throws here and ends in the DECRYPT_ERROR catch
                // below.
                httpConfig?.handlerNetworkError(codeStr.toInt())
                viewModel.getOrderNumsData.value =
                    StateData.Error(
                        codeStr,
                        msgStr
                    )
            }
        } catch (e: JsonSyntaxException) {
            // JSON 解析错误
            viewModel.getOrderNumsData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // 其他解密或处理错误
            viewModel.getOrderNumsData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            // This catch comes after JsonSyntaxException, so parse errors keep their own code and
            // everything else from the try, including decryption failures, lands here.
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
