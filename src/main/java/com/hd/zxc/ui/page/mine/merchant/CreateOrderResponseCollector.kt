/*
 * Turns the raw create-order response string into one createOrderData state. It reads code, msg,
 * data and encryptedKey from the JSON envelope. It decrypts non-empty data with AESUtil, using the
 * key that DataConvertUtil.decryptDataRSA derives from encryptedKey, then parses the result into
 * ChongzhiOrderBean. Parse and decryption failures are caught and posted as Error states, and
 * LiveData.setValue means emit must run on the main thread.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.ChongzhiOrderBean

import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderResponseCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: MerchantViewModel,
    homeViewModel: MerchantViewModel
) : FlowCollector<String> {
    override suspend fun emit(it: String) {
        LogUtil.debugInfo("onSuccess", it)
        
        // 任何解析或解密错误都转为 Error 状态
        try {
            val gson = Gson()
            // Parsed as an untyped map so the envelope can be read before knowing whether data is
            // encrypted; an absent data field becomes "{}".
            val responseMap = gson.fromJson(it, java.util.Map::class.java)
            val code = responseMap["code"]?.toString() ?: ""
            val msg = responseMap["msg"]?.toString() ?: ""
            val data = responseMap["data"]?.toString() ?: "{}"
            
            // Only code "0" succeeds; in the other branch a non-numeric code, such as an empty
            // one, makes toInt throw and ends as DECRYPT_ERROR.
            if (code == ("0")) {
                // 非空数据为加密内容
                if (data != "[]" && data != "{}") {
                    val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                    // 解密
                    val decrypted = AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                    LogUtil.debugInfo("decrypted", decrypted)
                    // If decryption returns null, an error state is posted.
                    decrypted?.let { gs ->
                        val type = CreateOrderDecryptedBeanToken().type
                        val res = gson.fromJson<ChongzhiOrderBean>(gs, type)
                        viewModel.createOrderData.value = StateData.Success(res)
                    } ?: run {
                        viewModel.createOrderData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: decrypted is null")
                    }
                } else {
                    // 处理空数据情况
                    val type = CreateOrderPlainBeanToken().type
                    // An empty array is swapped for "{}" so Gson can still build a
                    // ChongzhiOrderBean object.
                    val res = gson.fromJson<ChongzhiOrderBean>(if (data == "[]") "{}" else data, type)
                    viewModel.createOrderData.value = StateData.Success(res)
                }
            } else {
                // 错误码处理
                httpConfig?.handlerNetworkError(code.toInt())
                
                // Example: code "401" first calls handlerNetworkError(401), which is skipped when
                // httpConfig is null, then posts Error("401", msg).
                viewModel.createOrderData.value = StateData.Error(code, msg)
            }
        } catch (parseException: JsonSyntaxException) {
            // 捕获JSON解析异常
            val errorMsg = "JSON解析失败: ${parseException.message}"
            // This catch must stay before the generic one, or JSON failures would be reported as
            // DECRYPT_ERROR.
            viewModel.createOrderData.value = StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${parseException.message}")
        } catch (e: Exception) {
            // 捕获其他异常
            val errorMsg = "数据处理异常: ${e.message}"
            viewModel.createOrderData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
