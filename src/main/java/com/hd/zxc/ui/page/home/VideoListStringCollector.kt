/*
 * Turns a raw response string into a state on viewModel.getVideoListData. The JSON envelope is
 * read as a map; when code is "0" and data has content, encryptedKey is RSA-decrypted into an AES
 * key, data is decrypted with it, and the plaintext is parsed into a VideoListItem list. Empty
 * data gives a Success with an empty list. Any other code goes to httpConfig and becomes an Error.
 * Exceptions become PARSE_ERROR or DECRYPT_ERROR.
 */
package com.hd.zxc.ui.page.home

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.VideoListItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * 视频列表收集器
 */
class VideoListStringCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: HomeViewModel,
    outerViewModel: HomeViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)

        try {
            // 解析为Map
            val map = Gson().fromJson(value, Map::class.java)

            // A missing code or msg becomes an empty string, and missing data becomes "{}", which
            // is treated as empty.
            val code = map["code"]?.toString() ?: ""
            val msg = map["msg"]?.toString() ?: ""
            val data = map["data"]?.toString() ?: "{}"

            // Only a code whose string form is exactly "0" counts as success.
            if (code == "0") {
                if (data != null && data != "[]" && data != "{}") {
                    val key: String = (map["encryptedKey"]?.toString() ?: "")
                    // 解密数据
                    val decrypted = AESUtil.Decrypt(
                        data,
                        DataConvertUtil.decryptDataRSA(key)
                    )

                    // If decryption yields null, DECRYPT_ERROR is posted.
                    LogUtil.debugInfo("decrypted", decrypted)

                    // 将解密后的JSON解析为列表
                    if (decrypted != null) {
                        // The TypeToken keeps the generic element type, so Gson builds
                        // VideoListItem objects rather than maps.
                        val listType = object : TypeToken<List<VideoListItem>>() {}.type
                        val items: List<VideoListItem> = Gson().fromJson(decrypted, listType)

                        viewModel.getVideoListData.value = StateData.Success(items)
                    } else {
                        viewModel.getVideoListData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                } else {
                    // code==0但数据为空
                    val listType = object : TypeToken<List<VideoListItem>>() {}.type
                    // A "{}" placeholder is replaced with "[]" so it parses as an empty list; for
                    // example, missing data gives Success(emptyList()).
                    val items: List<VideoListItem> =
                        Gson().fromJson(if (data == "{}") "[]" else data, listType)

                    viewModel.getVideoListData.value = StateData.Success(items)
                }
            } else {
                // The code reaches the network error handler before the Error state is posted;
                // with no config, only the state is set.
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.getVideoListData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            viewModel.getVideoListData.value =
                StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            viewModel.getVideoListData.value =
                StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
