/*
 * Turns one raw RMB exchange response into a StateData on RMBExchangeData. The response is read as
 * a JSON map. A code of "0" with empty data posts that data as Success. A code of "0" with data
 * RSA-decrypts encryptedKey into an AES key, decrypts data with it and reads the plaintext as a
 * JSON string. Any other code goes to HttpConfig and is posted as Error. Parse and processing
 * failures are posted as error states instead of being thrown.
 */
package com.hd.zxc.ui.page.mine.gold

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil

import kotlinx.coroutines.flow.FlowCollector

internal class RMBExchangeResponseCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: GoldDetailViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            // 尝试将返回结果解析为 Map 来检查结构
            val gson = Gson()
            val responseMap = gson.fromJson(value, Map::class.java)

            // 检查是否有 code 字段
            val code = responseMap["code"]?.toString() ?: ""
            val msg = responseMap["msg"]?.toString() ?: ""
            // A missing data field falls back to "{}", which the next check treats as empty, so
            // the Success value is the literal "{}".
            val data = responseMap["data"]?.toString() ?: "{}"
            if (code=="0"){
                if (data==null||data=="[]"||data=="{}"){
                    val result: String = data
                    viewModel.RMBExchangeData.value = StateData.Success(result)
                }else{
                    val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                    val encryptedData = data
                    val key = DataConvertUtil.decryptDataRSA(encryptedKey)
                    val decrypted = AESUtil.Decrypt(encryptedData, key)
                    LogUtil.debugInfo("decrypted", decrypted)
                    // A null decryption result posts DECRYPT_ERROR.
                    if (decrypted != null) {
                        // 获取实际的类型
                        val actualType = object : TypeToken<String>() {}.type
                        // TypeToken<String> reads the plaintext as a JSON string value: a quoted
                        // done becomes done without its quotes.
                        val result: String = Gson().fromJson(decrypted, actualType)
                        viewModel.RMBExchangeData.value = StateData.Success(result)
                    } else {
                        viewModel.RMBExchangeData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            }else{
                // A non-numeric code makes toInt throw, and the generic catch then posts
                // DECRYPT_ERROR instead of Error(code, msg).
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.RMBExchangeData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            viewModel.RMBExchangeData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            viewModel.RMBExchangeData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
