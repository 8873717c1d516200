/*
 * Collects the raw response string of a comment-more request and turns it into state on
 * viewModel.getVideoCommentMoreData. The JSON envelope is read as a map. On code "0", an empty
 * data value becomes an empty list. Any other data is treated as ciphertext: encryptedKey is
 * RSA-decrypted through DataConvertUtil, used as the AES key, and the plain text is parsed as
 * List<CommentItem>. Every path, thrown exceptions included, ends by assigning a Success or Error
 * state.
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
import com.hd.zxc.http.bean.CommentItem
import kotlinx.coroutines.flow.FlowCollector

class HomeTikTokViewModelCommentMoreParseCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: HomeTikTokViewModel,
    private val otherViewModel: HomeTikTokViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            val gson = Gson()

            // 1. 解析响应
            val response = gson.fromJson(value, Map::class.java)
            val code = response["code"]?.toString() ?: ""
            val msg = response["msg"]?.toString() ?: ""
            // data is stringified, so an empty JSON array becomes "[]" and a missing field falls
            // back to "{}"; both mean no comments, and any other value goes to decryption.
            val data = response["data"]?.toString() ?: "{}"

            // Any other code goes to the else branch, where code.toInt() is passed to httpConfig's
            // handler only when httpConfig is non-null; a non-numeric code throws there and ends
            // in the generic catch.
            if (code == "0") {
                // 2. 检查 data 是否是未加密的 JSON
                if (data == "[]" || data == "{}") {
                    // data 是空对象，直接解析
                    val commentItems = Gson().fromJson(
                        if (data == "{}") "[]" else data,
                        object : TypeToken<List<CommentItem>>() {}.type
                    ) as List<CommentItem>
                    // "{}" was swapped for "[]" first because Gson cannot read an object as
                    // List<CommentItem>, so both empty forms give the UI an empty list.
                    viewModel.getVideoCommentMoreData.value = StateData.Success(commentItems)
                } else {
                    // 3. 二次解密流程
                    val encryptedKey = response["encryptedKey"]?.toString() ?: ""

                    // Exceptions from RSA or AES decryption are not handled here; they fall to the
                    // generic catch and become DECRYPT_ERROR.
                    val decryptedKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                    val decryptedData = AESUtil.Decrypt(data, decryptedKey)

                    LogUtil.debugInfo("decrypted",decryptedData)

                    // 4. 解析业务数据
                    if (decryptedData != null) {
                        // The decrypted text must be a JSON array of comments; malformed text
                        // raises JsonSyntaxException and is reported as PARSE_ERROR.
                        val commentItems = Gson().fromJson(
                            decryptedData,
                            object : TypeToken<List<CommentItem>>() {}.type
                        ) as List<CommentItem>
                        viewModel.getVideoCommentMoreData.value = StateData.Success(commentItems)
                    } else {
                        viewModel.getVideoCommentMoreData.value =
                            StateData.Error("DECRYPT_ERROR", "数据处理异常: 解密结果为空")
                    }
                }
            } else {
                // 处理错误
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.getVideoCommentMoreData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // This catch must stay before the general one because JsonSyntaxException is also an
            // Exception; if swapped, JSON errors would be reported as DECRYPT_ERROR.
            viewModel.getVideoCommentMoreData.value =
                StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            viewModel.getVideoCommentMoreData.value =
                StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
