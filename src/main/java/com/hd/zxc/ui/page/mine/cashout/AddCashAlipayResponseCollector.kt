/*
 * Receives the raw JSON response string of the Alipay cash-out request and turns it into a state
 * on the view model's LiveData. A code of "0" with non-empty data means the data is AES-decrypted,
 * using a key recovered by RSA from encryptedKey, and then parsed as a string. Any other code is
 * passed to the HTTP config's network error handler and reported as Error. Malformed JSON and
 * other exceptions are caught, so every branch ends by setting a state.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector

class AddCashAlipayResponseCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: CashOutViewModel,
    otherModel: CashOutViewModel
) : FlowCollector<String> {
    
    override suspend fun emit(value: String) {
        val jsonString = value
        LogUtil.debugInfo("onSuccess", jsonString)
        
        try {
            val gson = Gson()
            // An untyped Gson map holds numbers as doubles, so a numeric code 0 prints as "0.0"
            // and falls to the else branch; only a string "0" matches success.
            val jsonMap = gson.fromJson(jsonString, Map::class.java)
            
            val code = jsonMap["code"]?.toString() ?: ""
            val msg = jsonMap["msg"]?.toString() ?: ""
            val encryptedData = jsonMap["data"]?.toString() ?: "{}"
            
            when (code) {
                "0" -> {
                    // Only data other than the literal "[]" or "{}" is decrypted; a missing data
                    // field defaulted to "{}" above also skips this.
                    if (encryptedData != "[]" && encryptedData != "{}") {
                        val decryptKey = jsonMap["encryptedKey"]?.toString() ?: ""
                        val decryptedJson = AESUtil.Decrypt(encryptedData, DataConvertUtil.decryptDataRSA(decryptKey))
                        LogUtil.debugInfo("decrypted", decryptedJson)
                        if (decryptedJson != null) {
                            // The decrypted text must be a JSON string value; a JSON object here
                            // makes Gson throw JsonSyntaxException, handled by the parse-error
                            // catch.
                            val parsedData: String = Gson().fromJson(decryptedJson, AddCashAlipayTypeToken().type)
                            viewModel.addCashAlipayData.value = StateData.Success(parsedData)
                        } else {
                            viewModel.addCashAlipayData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                        }
                    } else {
                        // Empty data is handed on as it is
                        viewModel.addCashAlipayData.value = StateData.Success(encryptedData)
                    }
                }
                else -> {
                    // A non-integer code such as "0.0" makes toInt throw, and the generic catch
                    // below then reports it as DECRYPT_ERROR.
                    httpConfig?.handlerNetworkError(code.toInt())
                    viewModel.addCashAlipayData.value = StateData.Error(code, msg)
                }
            }
        } catch (e: JsonSyntaxException) {
            val errorMessage = "JSON解析失败: ${e.message}"
            viewModel.addCashAlipayData.value = StateData.Error("PARSE_ERROR", errorMessage)
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            val errorMessage = "数据处理异常: ${e.message}"
            viewModel.addCashAlipayData.value = StateData.Error("DECRYPT_ERROR", errorMessage)
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
