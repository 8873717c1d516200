/*
 * Reads a raw video list reply string and turns it into a state on the view model's
 * getVideoListData. The JSON envelope is parsed into a map. For code "0" with non-empty data, the
 * data is decrypted with an AES key recovered from encryptedKey by RSA and parsed into
 * VideoListItem entries, while empty data gives an empty Success list. Other codes go to
 * httpConfig's handler and are published as Error, and parse or processing failures become
 * PARSE_ERROR or DECRYPT_ERROR.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.VideoListItem
import kotlinx.coroutines.flow.FlowCollector

class HomeTopVideoListResponseCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: HomeTopViewModel,
): FlowCollector<String>{
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            val gson = Gson()
            val resMap = gson.fromJson(value, Map::class.java)
            val code = resMap["code"]?.toString() ?: ""
            val msg = resMap["msg"]?.toString() ?: ""
            // Missing data reads as "{}" and an empty JSON array as "[]", and both take the
            // empty-list path.
            var data = resMap["data"]?.toString() ?: "{}"
            when(code){
                "0" -> {
                    if (data != "[]" && data != "{}") {
                        // 获取加密的 AES 密钥
                        val encryptedKey = resMap["encryptedKey"]?.toString() ?: ""
                        // 用 RSA 解密 AES 密钥
                        val aesKey = DataConvertUtil.decryptDataRSA(encryptedKey)

                        // 用 AES 密钥解密数据包
                        val decryptedData = AESUtil.Decrypt(data, aesKey)
                        LogUtil.debugInfo("decrypted", decryptedData)
                        // 使用 Gson 将解析后的 List 分发给 UI
                        if (decryptedData != null) {
                            // The TypeToken subclass carries the List<VideoListItem> element type
                            // that Gson needs to build the items.
                            val listType = VideoListEncryptedTypeToken().type
                            val listData: List<VideoListItem> = gson.fromJson(decryptedData, listType)
                            viewModel.getVideoListData.value = StateData.Success(listData)
                        } else {
                            viewModel.getVideoListData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                        }
                    } else {
                            val listType =
                                VideoListPlainTypeToken().type
                            val listData: List<VideoListItem> = gson.fromJson("[]", listType)
                        viewModel.getVideoListData.value = StateData.Success(listData)
                    }
                }
                else ->{
                    // A missing or non-numeric code makes toInt throw, which the last catch
                    // reports as DECRYPT_ERROR instead of the server code.
                    httpConfig?.handlerNetworkError(code.toInt())
                    viewModel.getVideoListData.value = StateData.Error(code, msg)
                }
            }

        } catch (jsonError: JsonSyntaxException) {
            // JsonSyntaxException is caught first because it is also an Exception and would
            // otherwise fall into the generic branch.
            val errorMsg = "JSON解析失败: ${jsonError.message}"
            viewModel.getVideoListData.value =
                StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${jsonError.message}")
        } catch (decryptError: Exception) {
            val errorMsg = "数据处理异常: ${decryptError.message}"
            viewModel.getVideoListData.value =
                StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${decryptError.message}")
        }
    }
}
