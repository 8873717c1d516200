/*
 * Turns the raw wrapper string from the encrypted add-bank request into a state on the view
 * model's addCashBankData. It reads code, msg, data and encryptedKey from the wrapper. When code
 * is "0" and the payload is not empty, it decrypts the RSA-wrapped AES key and then the data with
 * that key, and posts the result as Success. Any other code is passed to httpConfig's network
 * error handler and posted as Error with the server's code and message. JSON syntax failures post
 * PARSE_ERROR, and any other exception posts DECRYPT_ERROR.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil

import kotlinx.coroutines.flow.FlowCollector

class AddCashBankCollector(private val httpConfig: HttpConfig<Any>?, private val viewModel: CashOutViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        // 首先解析JSON包装
        try {
            val gson = Gson()
            // 解析JSON包装
            val responseWrapper = gson.fromJson(value, MutableMap::class.java)
            
            // A missing code becomes "", which never equals "0", so the response takes the error
            // branch.
            val code = responseWrapper["code"]?.toString() ?: ""
            val message = responseWrapper["msg"]?.toString() ?: ""
            // A missing data field defaults to "{}", so it is posted as a Success holding "{}".
            val encryptedData = responseWrapper["data"]?.toString() ?: "{}"

            if(code == "0") {
                // An empty array or object payload has nothing to decrypt, so it is posted
                // as is.
                if (encryptedData != "[]"&&encryptedData != "{}") {
                    // 获取RSA加密的AES密钥
                    val encryptedMKey = responseWrapper["encryptedKey"]?.toString() ?: ""
                    // The AES key has to be recovered from encryptedKey first, because the data
                    // below is decrypted with it.
                    val dataKey = DataConvertUtil.decryptDataRSA(encryptedMKey)
                    val decryptedDataJson = AESUtil.Decrypt(encryptedData, dataKey)
                    LogUtil.debugInfo("decrypted", decryptedDataJson)
                    // A null decryption result posts DECRYPT_ERROR.
                    if (decryptedDataJson != null) {
                        // 使用内部类解析业务数据到原始类型
                        val type = object : TypeToken<String>() {}.type
                        // Because the target type is String, a decrypted JSON object or array
                        // throws JsonSyntaxException here and is reported as PARSE_ERROR.
                        val parsedData :String = gson.fromJson(decryptedDataJson, type)
                        viewModel.addCashBankData.value = StateData.Success(parsedData)
                    } else {
                        viewModel.addCashBankData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                } else {
                    // The literal "[]" or "{}" text becomes the Success value.
                    val parsedData :String = encryptedData
                    viewModel.addCashBankData.value = StateData.Success(parsedData)
                }
            }else{
                // A code that is not numeric, such as "" or "E1", throws NumberFormatException
                // here. The Error below is then skipped, and the generic catch posts DECRYPT_ERROR
                // instead.
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.addCashBankData.value = StateData.Error(code.toString(),message)
            }
        } catch (e: com.google.gson.JsonSyntaxException) {
            // JSON解析错误
            viewModel.addCashBankData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // 数据转换或解密失败
            viewModel.addCashBankData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
