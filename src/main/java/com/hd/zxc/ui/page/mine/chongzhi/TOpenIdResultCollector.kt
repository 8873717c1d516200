/*
 * Turns each raw JSON reply to the tOpenId request into a StateData on model.getTOpenIdData. The
 * reply is parsed as an untyped map. A code of "0" with empty data is published unchanged; any
 * other data is decrypted with an AES key recovered by RSA and then parsed as a JSON string. Every
 * failure path publishes an Error instead of throwing.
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

/**
 * 自定义的FlowCollector，用于处理请求结果
 *
 * @param httpConfig HttpConfig 网络配置
 * @param model ImproveSignInfoViewModel 用于回写getTOpenIdData
 * @param viewModel ImproveSignInfoViewModel 未使用
 */
class TOpenIdResultCollector(
    val httpConfig: HttpConfig?,
    val model: ImproveSignInfoViewModel,
    viewModel: ImproveSignInfoViewModel
) : FlowCollector<String> {

    /**
     * 解析响应，成功时按需解密后回写结果
     *
     * @param value String
     */
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)

        // JsonSyntaxException is a subclass of Exception, so its catch must stay first to keep
        // parse failures reported as PARSE_ERROR.
        try {
            val fullResponse: Map<*, *> = Gson().fromJson(value, Map::class.java)
            // Gson reads JSON numbers in this untyped map as Double, so a numeric code 0 becomes
            // "0.0"; only a string "0" takes the success branch.
            val code = fullResponse["code"]?.toString() ?: ""
            val msg = fullResponse["msg"]?.toString() ?: ""
            // A missing data field falls back to "{}", the same text an empty JSON object prints,
            // so both skip decryption.
            val encryptedDataStr = fullResponse["data"]?.toString() ?: "{}"

            if (code == "0") {
                if (encryptedDataStr == "[]" || encryptedDataStr == "{}") {
                    // 早退：无需解密
                    val data: String = encryptedDataStr
                    model.getTOpenIdData.value = StateData.Success(data)
                } else {
                    // 从fullResponse中获取加密密钥
                    val encryptedKey = fullResponse["encryptedKey"]?.toString() ?: ""
                    // RSA解密AES密钥
                    val aesSecretKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                    // 使用日志打印然后检查解密后的数据
                    val decrypted = AESUtil.Decrypt(encryptedDataStr, aesSecretKey)
                    LogUtil.debugInfo("decrypted", decrypted)
                    if (decrypted != null) {
                        // The decrypted text must be a JSON string literal; anything else throws
                        // JsonSyntaxException and ends as PARSE_ERROR.
                        val data: String = Gson().fromJson(decrypted, DecryptedStringToken().type)
                        model.getTOpenIdData.value = StateData.Success(data)
                    } else {
                        model.getTOpenIdData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }

                }
            } else {
                // 业务错误：交给HttpConfig处理，并把错误码和错误信息返回给viewModel
                httpConfig?.handlerNetworkError(code.toInt())
                // A non-numeric code makes toInt above throw before this line, so the generic
                // catch reports DECRYPT_ERROR instead.
                model.getTOpenIdData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // JSON解析错误处理
            model.getTOpenIdData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")

        } catch (e: Exception) {
            // 其他异常处理
            model.getTOpenIdData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")

        }
    }

}
