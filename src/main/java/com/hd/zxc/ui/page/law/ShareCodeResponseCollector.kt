/*
 * Turns a raw response string into a StateData update on the view model's updateShareCodeData. The
 * outer JSON is read as a map. Code "0" gives either an empty bean or a payload that is decrypted
 * and then mapped by Gson to AdChannelBean. Any other code goes to the optional config's error
 * handler and is posted as an error. JSON and other exceptions are caught and posted as errors
 * too, so every path ends by setting the state.
 */
package com.hd.zxc.ui.page.law

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.AdChannelBean
import kotlinx.coroutines.flow.FlowCollector

class ShareCodeResponseCollector(
    private val config: HttpConfig?,
    private val viewModel: LawViewModel,
    private val viewModel1: LawViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val string = value
        LogUtil.debugInfo("onSuccess", string);
        try {
            // 解析外层响应
            val outerResponse: Map<*, *> = Gson().fromJson(string, Map::class.java)
            val code = outerResponse["code"]?.toString() ?: ""
            val msg = outerResponse["msg"]?.toString() ?: ""
            val data = outerResponse["data"]?.toString() ?: "{}"
            if (code == "0") {
                // Empty parsed collections stringify to these. Either one, or a missing data field
                // (defaulting to "{}"), gives an empty bean.
                if (data == "[]" || data == "{}") {
                    var type = AdChannelTypeToken().type
                    val successData: AdChannelBean = Gson().fromJson<AdChannelBean>("{}", type)
                    viewModel.updateShareCodeData.value = StateData.Success(successData)
                } else {
                    // 解密数据
                    val bEncryptedKey = outerResponse["encryptedKey"]?.toString() ?: ""
                    // The RSA step must come first, because its result is the AES key used on the
                    // data in the next line.
                    val encryptedKey = DataConvertUtil.decryptDataRSA(bEncryptedKey)
                    var dataNew = AESUtil.Decrypt(data, encryptedKey)
                    LogUtil.debugInfo("decrypted", dataNew)
                    // If decryption returns null, DECRYPT_ERROR is posted.
                    if (dataNew != null) {
                        // 解析为 AdChannelBean
                        var type = AdChannelDecryptedTypeToken().type
                        // Invalid JSON in the decrypted payload also throws JsonSyntaxException
                        // and ends in PARSE_ERROR.
                        val successData: AdChannelBean = Gson().fromJson<AdChannelBean>(dataNew, type)
                        viewModel.updateShareCodeData.value = StateData.Success(successData)
                    } else {
                        viewModel.updateShareCodeData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            } else { // 业务错误
                // The config may be null, and then only the error state below is posted.
                config?.handlerNetworkError(code.toInt())
                viewModel.updateShareCodeData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            viewModel.updateShareCodeData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // Any other exception, for example one thrown by the RSA or AES helpers, is labelled
            // DECRYPT_ERROR whether or not it came from decryption.
            viewModel.updateShareCodeData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
