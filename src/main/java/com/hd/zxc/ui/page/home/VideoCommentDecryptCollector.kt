/*
 * Turns a raw comment response string into a state on the view model's getVideoCommentData. The
 * outer JSON is read as a map. A code of "0" with empty data publishes an empty list; otherwise
 * data is AES-decrypted with a key recovered by RSA from encryptedKey and then parsed into
 * CommentItem objects. Other codes go to httpConfig's network error handler and are published as
 * errors. Failures are caught and become error states rather than being rethrown.
 */
package com.hd.zxc.ui.page.home

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.http.bean.CommentItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * 处理评论数据的解析和解密逻辑
 */
class VideoCommentDecryptCollector(
    private val httpConfig: HttpConfig?,
    private val model: HomeViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        
        try {
            // 1. 解析外层JSON
            val responseMap: Map<*, *> = Gson().fromJson(value, Map::class.java)
            
            // Fields are compared as text, so success requires code's toString to be exactly "0";
            // a missing data field defaults to "{}", which counts as an empty list below.
            val code = responseMap["code"]?.toString() ?: ""
            val msg = responseMap["msg"]?.toString() ?: ""
            val data = responseMap["data"]?.toString() ?: "{}"
            
            if (code == "0") {
                // 2. 检查data是否为空或者空数组
                if (data == "[]" || data == "{}") {
                    // 数据为空，直接解析
                    val commentList = Gson().fromJson<List<CommentItem>>(
                        "[]", VideoCommentPlainTypeToken().type
                    )
                    model.getVideoCommentData.value = StateData.Success(commentList)
                    return
                }
                
                // 3. 从响应中提取加密密钥（如果存在）
                val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                
                // 4. 解密RSA密钥，再用AES密钥解密数据
                val decryptKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                val decrypted = AESUtil.Decrypt(data, decryptKey)
                
                LogUtil.debugInfo("decrypted", decrypted)
                
                // 5. 解析为CommentItem列表
                if (decrypted != null) {
                    // If decryption returns null, an error state is published instead.
                    val commentList = Gson().fromJson<List<CommentItem>>(
                        decrypted, VideoCommentDecryptTypeToken().type
                    )
                    model.getVideoCommentData.value = StateData.Success(commentList)
                } else {
                    model.getVideoCommentData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                }
            } else {
                // 网络错误处理
                httpConfig?.handlerNetworkError(code.toInt())
                model.getVideoCommentData.value = StateData.Error(code, msg)
            }
            
        } catch (e: JsonSyntaxException) {
            // JsonSyntaxException is caught ahead of Exception so malformed JSON is labelled
            // PARSE_ERROR; other failures, such as decryption or a non-numeric code rejected by
            // toInt, become DECRYPT_ERROR.
            model.getVideoCommentData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            model.getVideoCommentData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
