/*
 * Turns each raw JSON response string into a state on the view model's video-list data. The string
 * is parsed into a map. When code is "0", non-empty data is decrypted with AES under a key
 * recovered by RSA from "encryptedKey" and read as a list through the decrypted type token; empty
 * or missing data gives an empty success list. Any other code goes to the optional config's
 * network error handler and then becomes an error state, and exceptions also end in error states.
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

class MineVideoListCollector(
    private val config: HttpConfig?,
    private val viewModel: MineViewModel,
    private val baseViewModel: MineViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            val gson = Gson()
            val responseMap = gson.fromJson(value, Map::class.java)
            val code = responseMap["code"]?.toString() ?: ""
            val msg = responseMap["msg"]?.toString() ?: ""
            // A missing "data" field falls back to "{}", which the check below treats as empty, so
            // such a response yields Success with an empty list.
            val data = responseMap["data"]?.toString() ?: "{}"

            if (code == "0") {
                if (data != "[]" && data != "{}") {
                    // Non-empty data is AES-encrypted; the AES key comes RSA-encrypted in "encryptedKey"
                    val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                    val decrypted = AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                    LogUtil.debugInfo("decrypted", decrypted)

                    // If Decrypt returns null, the view model gets a DECRYPT_ERROR state instead
                    // of an exception.
                    decrypted?.let {
                        val type = MineVideoListDecryptedTypeToken().type
                        val fromJson: List<VideoListItem> = gson.fromJson(it, type)
                        viewModel.getMyVideoListData.value = StateData.Success(fromJson)
                    } ?: run {
                        viewModel.getMyVideoListData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                } else {
                    val type = MineVideoListPlainTypeToken().type
                    val emptyList: List<VideoListItem> = gson.fromJson<List<VideoListItem>>("[]", type)
                    viewModel.getMyVideoListData.value = StateData.Success(emptyList)
                }
            } else {
                config?.handlerNetworkError(code.toInt())
                viewModel.getMyVideoListData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // JsonSyntaxException is caught ahead of the general Exception branch so parse
            // failures get their own PARSE_ERROR code.
            viewModel.getMyVideoListData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            viewModel.getMyVideoListData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
