/*
 * Handles the raw ad-channels response string: it parses the JSON envelope, decrypts the payload
 * when there is one, and writes the outcome into the view model's adChannelsData. With code "0"
 * and non-empty data, an RSA-decrypted key feeds AES decryption and the result is parsed into
 * AdChannelBean. With code "0" and empty data, a bean is parsed from "{}". Any other code goes to
 * HttpConfig and becomes an Error state.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.AdChannelBean

import kotlinx.coroutines.flow.FlowCollector

class AdChannelsResponseCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: HomeTopViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // 输出原始响应
        LogUtil.debugInfo("onSuccess", value)

        // The try is needed because a flow's catch operator only sees upstream failures, so an
        // exception thrown in this collector would otherwise escape the collect call.
        try {
            val jsonObject: Map<*, *> = Gson().fromJson(value, Map::class.java)

            // 获取响应码和消息
            val code = jsonObject["code"]?.toString() ?: ""
            val msg = jsonObject["msg"]?.toString() ?: ""
            // Gson maps nested objects and arrays to Map and List, so an empty object or array
            // prints as "{}" or "[]". A missing field also defaults to "{}", and all of these
            // count as no data below.
            val data = jsonObject["data"]?.toString() ?: "{}"

            if (code == "0") {
                // data 非空时为加密数据
                if (data != "[]" && data != "{}") {
                    // 是加密数据，需要解密
                    val encryptedKey = jsonObject["encryptedKey"]?.toString() ?: ""
                    val decryptedData =
                        AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                    LogUtil.debugInfo("decrypted", decryptedData)
                    if (decryptedData != null) {
                        val result: AdChannelBean =
                            Gson().fromJson(decryptedData, AdChannelsTypeToken().type)
                        viewModel.adChannelsData.value = StateData.Success(result)
                    } else {
                        viewModel.adChannelsData.value = StateData.Error("DECRYPT_ERROR", msg)
                    }
                } else {
                    // data为空，直接解析
                    val result: AdChannelBean =
                        Gson().fromJson("{}", AdChannelsFallbackTypeToken().type)
                    viewModel.adChannelsData.value = StateData.Success(result)
                }
            } else {
                // A code that is not an integer, such as the empty string when the field is
                // missing, makes toInt throw, and that lands in the generic catch as
                // DECRYPT_ERROR.
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.adChannelsData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // 处理JSON解析异常
            val errorMsg = "JSON解析失败: ${e.message}"
            viewModel.adChannelsData.value = StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", errorMsg)
        } catch (e: Exception) {
            // 处理其他异常，如解密失败等
            val errorMsg = "数据处理异常: ${e.message}"
            viewModel.adChannelsData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
        }
    }
}
