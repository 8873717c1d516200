/*
 * Sorts each raw JSON response by its code field and posts the result to the view model's
 * jieyueLingGongContractData. With code "0", empty data passes through unchanged; any other data
 * is AES-decrypted with a key that is itself RSA-decrypted from encryptedKey. Other codes go to
 * HttpConfig first. Failures become StateData.Error instead of exceptions.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil

import kotlinx.coroutines.flow.FlowCollector

private class RequestJsonCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: VipPayViewModel,
    private val receiver: VipPayViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        onSuccess(value.toString())
    }

    private fun onSuccess(response: String) {
        LogUtil.debugInfo("onSuccess", response)

        try {
            // 第一步：解析响应JSON
            val jsonObject: Map<String, Any> =
                Gson().fromJson(response, Map::class.java) as Map<String, Any>
            var code = jsonObject["code"]?.toString() ?: ""
            val message = jsonObject["msg"]?.toString() ?: ""
            // A missing data field defaults to "{}", so it counts as empty and yields
            // Success("{}").
            val encryptedData = jsonObject["data"]?.toString() ?: "{}"

            if (code == "0") {
                // 第三步：处理加密数据
                if (encryptedData != "[]" && encryptedData != "{}") {

                    val encryptedKeyJson: String = jsonObject["encryptedKey"]?.toString() ?: ""

                    // 第四步：解密处理
                    val decryptKey =
                        DataConvertUtil.decryptDataRSA(encryptedKeyJson)
                    // The AES key is the RSA-decrypted encryptedKey field; exceptions from either
                    // step reach the generic catch below.
                    val decrypted = AESUtil.Decrypt(encryptedData, decryptKey)
                    LogUtil.debugInfo("decrypted", decrypted)

                    // A null decryption result posts DECRYPT_ERROR.
                    if (decrypted != null) {
                        // 第五步：解析最终数据
                        val type = RequestJsonSuccessType().type
                        // Decrypted text whose top level is an object or array makes Gson throw
                        // JsonSyntaxException, which posts PARSE_ERROR.
                        val result: String = Gson().fromJson<String>(decrypted, type)
                        viewModel.jieyueLingGongContractData.value =
                            StateData.Success(result)
                    } else {
                        viewModel.jieyueLingGongContractData.value =
                            StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }

                } else {
                    // 处理空数据
                    val result: String = encryptedData
                    viewModel.jieyueLingGongContractData.value =
                        StateData.Success(result)
                }
            } else {
                // A non-numeric code such as "" makes toInt throw, so DECRYPT_ERROR is posted
                // instead; with a null httpConfig the argument is skipped and Error(code, message)
                // is posted.
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.jieyueLingGongContractData.value =
                    StateData.Error(code, message)
            }
        } catch (e: JsonSyntaxException) {
            // This catch must come before the one for Exception, which would otherwise take it, so
            // malformed JSON from either Gson call is tagged PARSE_ERROR.
            val error = "JSON解析失败: ${e.message}"
            viewModel.jieyueLingGongContractData.value =
                StateData.Error("PARSE_ERROR", error)

            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // Any other exception, such as an RSA or AES failure or a bad code, is tagged
            // DECRYPT_ERROR.
            val error = "数据处理异常: ${e.message}"
            viewModel.jieyueLingGongContractData.value =
                StateData.Error("DECRYPT_ERROR", error)

            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
