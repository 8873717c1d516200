/*
 * Turns a raw comment reply into view-model state. The JSON is read as a map. Code "0" with empty
 * data gives an empty list, while other data is decrypted (RSA for the key, then AES) and
 * deserialized into CommentItem. Any other code goes to httpConfig and is then published as an
 * error. Each branch and each catch ends in one assignment to getVideoCommentData.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.http.bean.CommentItem
import kotlinx.coroutines.flow.FlowCollector

public class VideoCommentSuccessCollector (
    private val httpConfig: HttpConfig?,
    private val state: HomeTopViewModel,
    viewModel: HomeTopViewModel
): FlowCollector<String> {
    override suspend fun emit(response: String) {
        LogUtil.debugInfo("onSuccess", response)

        // JsonSyntaxException is caught ahead of the general catch, so malformed JSON, including
        // decrypted data that is not a comment list, is reported as PARSE_ERROR. Other failures
        // become DECRYPT_ERROR.
        try {
            // 第一步：解析完整响应（Map结构）
            val gson = Gson()
            val responseMap = gson.fromJson(response, Map::class.java) as Map<String, Any?>

            // 提取基础字段
            val code = responseMap["code"]?.toString() ?: ""
            val msg = responseMap["msg"]?.toString() ?: ""
            // A missing data field defaults to "{}", so it takes the empty-list branch instead of
            // decryption.
            val dataStr = responseMap["data"]?.toString() ?: "{}"

            // 第二步：根据code判断业务结果
            when (code) {
                "0" -> { // 成功
                    if (dataStr == "[]" || dataStr == "{}") {
                        // 空数据无需解密，直接解析
                        val type = VideoCommentEmptyListType().type
                        val usuarios: List<CommentItem> = gson.fromJson("[]", type)
                        state.getVideoCommentData.value = StateData.Success(usuarios)
                    } else {
                        // 第三步：解密data字段
                        val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                        // Exceptions from either decryption step reach the general catch as
                        // DECRYPT_ERROR; a null result is handled just below.
                        val decryptedKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                        val decryptedData = AESUtil.Decrypt(dataStr, decryptedKey)

                        LogUtil.debugInfo("decrypted", decryptedData)

                        // 使用常规方式反序列化
                        if (decryptedData != null) {
                            val type = VideoCommentListType().type
                            val usuarios: List<CommentItem> = gson.fromJson(decryptedData, type)
                            state.getVideoCommentData.value = StateData.Success(usuarios)
                        } else {
                            state.getVideoCommentData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                        }

                    }
                }
                else -> { // 其他错误码统一处理
                    // The code is passed to httpConfig as an Int before the error is published. A
                    // code that is not a number, such as the "" used when code is missing, makes
                    // toInt throw. The reply then ends as DECRYPT_ERROR from the general catch
                    // instead of Error(code, msg).
                    httpConfig?.handlerNetworkError(code.toInt())
                    state.getVideoCommentData.value = StateData.Error(code, msg)
                }
            }
        } catch (e: JsonSyntaxException) {
            // JSON解析异常
            state.getVideoCommentData.value = StateData.Error(
                "PARSE_ERROR",
                "JSON解析失败: ${e.message}"
            )
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // 其他异常
            state.getVideoCommentData.value = StateData.Error(
                "DECRYPT_ERROR",
                "数据处理异常: ${e.message}"
            )
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }

}
