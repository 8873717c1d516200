/*
 * Parses a JSON response string, decrypts its payload and publishes the order list to the view
 * model's getBusPayOrderListData. Code "0" with real data goes through key decryption, AES
 * decryption and Gson list parsing. A data value of "[]" or "{}" yields a list directly, and any
 * other code yields an Error. Exceptions end as Error states instead of escaping emit.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.BusPayOrderBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 支付订单列表响应收集器：解析响应、解密数据并更新列表状态。
 */
class BusPayOrderCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: BusViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)

        try {
            val gson = Gson()
            val map = gson.fromJson(value, Map::class.java)
            // A missing code becomes "". That fails the "0" check, and code.toInt() then throws,
            // so the state ends as DECRYPT_ERROR through the generic catch.
            val code = map["code"]?.toString() ?: ""
            val msg = map["msg"]?.toString() ?: ""
            val encryptedData = map["data"]?.toString() ?: "{}"

            if (code == "0") {
                // Only the literal strings "[]" and "{}" count as no payload; any other data value
                // is treated as ciphertext.
                if (encryptedData != "[]" && encryptedData != "{}") {
                    // --- 处理加密数据 ---
                    val encodedKey = map["encryptedKey"]?.toString() ?: ""
                    // The encryptedKey field is first decoded by DataConvertUtil, and the result
                    // is the key that AESUtil.Decrypt applies to the data string.
                    val encryptionKey = DataConvertUtil.decryptDataRSA(encodedKey)
                    val decryptedData =
                        AESUtil.Decrypt(encryptedData, encryptionKey)
                    LogUtil.debugInfo("decrypted", decryptedData ?: "null")

                    // A null decryption result is reported as DECRYPT_ERROR.
                    decryptedData?.let { json ->
                        val listType = BusPayOrderListType().type
                        val newOrders = gson.fromJson<List<BusPayOrderBean>>(json, listType)
                        viewModel.getBusPayOrderListData.value = StateData.Success(newOrders)
                    } ?: run {
                        viewModel.getBusPayOrderListData.value =
                            StateData.Error("DECRYPT_ERROR", "数据处理异常: decrypted data is null")
                    }

                } else {
                    val listType = BusPayOrderEmptyListType().type
                    // "{}" gives an empty list without parsing, and Gson parses "[]" into an empty
                    // list as well.
                    val newOrders = if (encryptedData == "{}") emptyList<BusPayOrderBean>()
                    else gson.fromJson<List<BusPayOrderBean>>(encryptedData, listType)
                    // 空数据处理
                    viewModel.getBusPayOrderListData.value = StateData.Success(newOrders)
                }
            } else {
                // 业务错误（非0状态码）
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.getBusPayOrderListData.value = StateData.Error(code, msg)
            }

        } catch (e: JsonSyntaxException) {
            // JSON解析错误
            val errorMsg = "JSON解析失败: ${e.message}"
            // JsonSyntaxException is a subclass of Exception, so this catch must stay first or
            // malformed JSON would be reported as DECRYPT_ERROR.
            viewModel.getBusPayOrderListData.value = StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // 其他处理异常
            val errorMsg = "数据处理异常: ${e.message}"
            viewModel.getBusPayOrderListData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
