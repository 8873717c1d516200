/*
 * Decodes an encrypted String reply for the ad show-or-click update and posts the result to
 * updateAdShowOrClickData, the same way the encrypted path of requestShareUrl does. A code of "0"
 * leads either to a default bean for empty data or to RSA-then-AES decryption of data. Any other
 * code is passed to httpConfig and becomes an Error.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.AppVersionBean
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateAdShowOrClickCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: HomeTikTokViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            val jsonParser = Gson()
            // Because the reply is parsed into a raw Map, an absent code or msg reads as an empty
            // string and an absent data reads as "{}".
            val result = jsonParser.fromJson(value, Map::class.java)
            
            val code = result["code"]?.toString() ?: ""
            val msg = result["msg"]?.toString() ?: ""
            val dataStr = result["data"]?.toString() ?: "{}"
            
            if (code == "0") {
                // Empty payloads, printed as "[]" or "{}", skip decryption and post a bean built
                // from "{}" with default fields.
                if (dataStr == "[]" || dataStr == "{}") {
                    val type = object : TypeToken<AppVersionBean>() {}.type
                    val dataBean = jsonParser.fromJson("{}", type) as AppVersionBean
                    viewModel.updateAdShowOrClickData.setValue(StateData.Success(dataBean))
                } else {
                    val encryptedKey = result["encryptedKey"]?.toString() ?: ""
                    // The RSA-decrypted encryptedKey is the AES key for data. If either decryption
                    // throws, the generic catch posts DECRYPT_ERROR.
                    val key = DataConvertUtil.decryptDataRSA(encryptedKey)
                    val jsonStr = AESUtil.Decrypt(dataStr, key)
                    
                    LogUtil.debugInfo("decrypted", jsonStr)
                    
                    // A null decrypt result posts DECRYPT_ERROR.
                    jsonStr?.let {
                        val type = object : TypeToken<AppVersionBean>() {}.type
                        val dataBean = jsonParser.fromJson(jsonStr, type) as AppVersionBean
                        viewModel.updateAdShowOrClickData.setValue(StateData.Success(dataBean))
                    } ?: run {
                        viewModel.updateAdShowOrClickData.setValue(StateData.Error("DECRYPT_ERROR", "数据解密失败"))
                    }
                }
            } else {
                // A code that is not an integer makes toInt throw before the Error is posted, so
                // it surfaces as DECRYPT_ERROR from the generic catch.
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.updateAdShowOrClickData.setValue(StateData.Error(code, msg))
            }
        } catch (e: JsonSyntaxException) {
            // Malformed JSON, in the envelope or in the decrypted payload, is caught here first,
            // because JsonSyntaxException is also an Exception.
            val errorMsg = "JSON解析失败: ${e.message}"
            viewModel.updateAdShowOrClickData.setValue(StateData.Error("PARSE_ERROR", errorMsg))
            LogUtil.debugInfo("PARSE_ERROR", errorMsg)
        } catch (e: Exception) {
            val errorMsg = "数据处理异常: ${e.message}"
            viewModel.updateAdShowOrClickData.setValue(StateData.Error("DECRYPT_ERROR", errorMsg))
            LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
        }
    }
}
