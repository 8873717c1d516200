/*
 * Parses a raw JSON response string and writes the resulting state into the view model's
 * getMyVideoListData. With code "0", a non-empty data field is AES-decrypted using a key recovered
 * by RSA from encryptedKey, and otherwise data is read as a plain list. Other codes are passed to
 * HttpConfig's error handler and reported as Error.
 */
package com.hd.zxc.ui.page.mine

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.VideoListItem
import kotlinx.coroutines.flow.FlowCollector

private class VideoCollectResponseCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: MineViewModel,
    @Suppress("UNUSED_PARAMETER") model: MineViewModel
) : FlowCollector<String> {
    /**
     * Every path writes getMyVideoListData; a null decrypt result posts DECRYPT_ERROR.
     */
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        // 首先检查Response的code是否为0
        try {
            // 解析JSON
            val gson = Gson()
            val jsonObject = gson.fromJson(value, Map::class.java)
            // Missing code or msg become empty strings, and a missing data field becomes "{}" so
            // that it counts as empty below.
            val code = jsonObject["code"]?.toString() ?: ""
            val msg = jsonObject["msg"]?.toString() ?: ""
            val data = jsonObject["data"]?.toString() ?: "{}"

            // 检查code是否为0
            if (code == "0") {
                // 检查data是否为空
                if (data != null && data != "[]" && data != "{}") {
                    // 解密data字段
                    val encryptedKey = jsonObject["encryptedKey"]?.toString() ?: ""
                    // The RSA-decrypted encryptedKey serves as the AES key for data.
                    val decryptKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                    val decrypted = AESUtil.Decrypt(data, decryptKey)
                    LogUtil.debugInfo("decrypted", decrypted)

                    if (decrypted != null) {
                        val listType = DecryptedVideoListTypeToken().type
                        val videoList = gson.fromJson<List<VideoListItem>>(decrypted, listType)
                        viewModel.getMyVideoListData.value = StateData.Success(videoList)
                    } else {
                        viewModel.getMyVideoListData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                } else {
                    val listType = PlainVideoListTypeToken().type
                    // Example: no data field gives "{}" and an empty list without parsing, while
                    // "[]" is parsed by Gson into an empty list.
                    val videoList = if (data == "{}") emptyList<VideoListItem>() else gson.fromJson<List<VideoListItem>>(data, listType)
                    viewModel.getMyVideoListData.value = StateData.Success(videoList)
                }
            } else {
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.getMyVideoListData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // Malformed JSON lands here, ahead of the general Exception catch, so it reports
            // PARSE_ERROR rather than DECRYPT_ERROR.
            viewModel.getMyVideoListData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // Any other failure, including one thrown while decrypting, is reported as
            // DECRYPT_ERROR with the exception message.
            viewModel.getMyVideoListData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
