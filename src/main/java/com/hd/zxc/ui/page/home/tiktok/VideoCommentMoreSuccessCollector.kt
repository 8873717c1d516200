/*
 * Decodes a raw JSON response string into the view model's comment state. With code "0" and
 * non-empty data, it RSA-decrypts an AES key, AES-decrypts data and parses CommentItem objects.
 * Empty data gives an empty Success list. Other codes go to the optional HttpConfig handler and
 * become Error, and parse or processing exceptions are caught and posted as Error.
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

/**
 * 用于处理解析成功后的数据
 */
class VideoCommentMoreSuccessCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: HomeTopViewModel,
    viewModel1: HomeTopViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // value是解析后的数据String类型
        val body = value
        LogUtil.debugInfo("onSuccess", body)
        try {
            // An untyped map lets the envelope fields be read before the shape of data is known.
            val respMap: Map<*, *> = Gson().fromJson(body, MutableMap::class.java)
            val code = respMap["code"]?.toString() ?: ""
            val msg = respMap["msg"]?.toString() ?: ""
            // Missing data counts as empty. Gson's empty array or object prints as "[]" or "{}",
            // which the check below matches.
            val data = respMap["data"]?.toString() ?: "[]"
            if (code == "0") {
                // 判断是否有数据
                if (data != "[]" && data != "{}") {
                    // Here data is an AES cipher string whose key arrives RSA-encrypted in
                    // encryptedKey.
                    val encryptedKey = respMap["encryptedKey"]?.toString() ?: ""
                    // 解密大数据
                    val aesKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                    val decoded = AESUtil.Decrypt(data, aesKey)
                    LogUtil.debugInfo("decrypted", decoded)
                    // A null plaintext is posted as DECRYPT_ERROR instead of being parsed.
                    if (decoded != null) {
                        // MUST have a type defined as generic superclass, using VideoCommentMoreDecryptedType
                        val type = VideoCommentMoreDecryptedType().type
                        val listData: List<CommentItem> = Gson().fromJson(decoded, type)
                        viewModel.getVideoCommentMoreData.value = StateData.Success(listData)
                    } else {
                        viewModel.getVideoCommentMoreData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: 解密结果为空")
                    }
                } else {
                    // 普通数据处理
                    val type = VideoCommentMorePlainType().type
                    // Parsing the literal "[]" always gives an empty list, so observers see
                    // Success with no items.
                    val listData: List<CommentItem> = Gson().fromJson("[]", type)
                    viewModel.getVideoCommentMoreData.value = StateData.Success(listData)
                }
            } else {
                //code非0即错误
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.getVideoCommentMoreData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            viewModel.getVideoCommentMoreData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            viewModel.getVideoCommentMoreData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
