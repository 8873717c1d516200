/*
 * Turns one raw response string into a state on the view model's partner998RightsShareData, the
 * only value this code writes. The response is read as a JSON map. Code "0" with empty data is
 * posted as Success as it is; otherwise data is AES-decrypted with a key recovered from
 * encryptedKey and read by Gson as a string. Any other code goes to httpConfig and is posted as
 * Error. Parse failures become PARSE_ERROR and other exceptions become DECRYPT_ERROR.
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

//分享数据成功拿到数据并抛出
internal class Partner998RightsShareCollector(
    private val httpConfig: HttpConfig?,
    private val model: VipPayViewModel,
    model1: VipPayViewModel
) : FlowCollector<String> {
    /**
     * Turns one raw response into a state on partner998RightsShareData. A null decryption result
     * posts DECRYPT_ERROR.
     */
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            // 解析响应JSON字符串
            val responseMap = Gson().fromJson(
                value, MutableMap::class.java
            ) as MutableMap<String, Any?>
            // 获取状态码和消息
            val code = responseMap["code"]?.toString() ?: ""
            val msg = responseMap["msg"]?.toString() ?: ""
            val encryptedData = responseMap["data"]?.toString() ?: "{}"

            // 检查是否成功
            if ("0" == code) {
                // A missing data field defaults to "{}", so it also lands in this branch and posts
                // Success("{}").
                if ("[]" == encryptedData || "{}" == encryptedData) {
                    // 直接返回成功数据，无需解密
                    val successData: String = encryptedData
                    model.partner998RightsShareData.value = StateData.Success(successData)
                } else {
                    // 提取加密密钥
                    val encryptedKeyBase64 = responseMap["encryptedKey"]?.toString() ?: ""

                    // AES解密响应数据
                    val decryptedData = AESUtil.Decrypt(encryptedData, DataConvertUtil.decryptDataRSA(encryptedKeyBase64))
                    LogUtil.debugInfo("decrypted", decryptedData)
                    // If decryption returns null, DECRYPT_ERROR is posted.
                    if (decryptedData != null) {
                        // The decrypted text is read as a JSON string, so an object or array here
                        // throws JsonSyntaxException and ends as PARSE_ERROR.
                        val successData: String = Gson().fromJson(decryptedData, Partner998RightsShareDecryptedStringType().type)
                        model.partner998RightsShareData.value = StateData.Success(successData)
                    } else {
                        model.partner998RightsShareData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            } else {
                // 处理错误
                if (httpConfig != null) {
                    // A code that is not an integer makes toInt throw, so the generic catch posts
                    // DECRYPT_ERROR instead of this code and msg.
                    httpConfig.handlerNetworkError(code.toInt())
                }
                model.partner998RightsShareData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // 处理JSON解析错误
            val errorMessage = "JSON解析失败: ${e.message}"
            model.partner998RightsShareData.value = StateData.Error("PARSE_ERROR", errorMessage)
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // 处理其他异常
            val errorMessage = "数据处理异常: ${e.message}"
            model.partner998RightsShareData.value = StateData.Error("DECRYPT_ERROR", errorMessage)
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
