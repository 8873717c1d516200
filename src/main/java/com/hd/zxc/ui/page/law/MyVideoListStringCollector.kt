/*
 * Takes the raw JSON string of a finished request and turns it into a StateData result on the view
 * model's getMyVideoListData. The envelope is read as a map. A code of "0" with empty data
 * publishes an empty list. A code of "0" with data unwraps a key with RSA, decrypts the data with
 * AES and parses it into VideoListItem objects. Any other code is passed to the HTTP config's
 * network error handler and published as an error. Parse and decryption failures are caught and
 * published as errors, so nothing is thrown back into the flow.
 */
package com.hd.zxc.ui.page.law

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
 * 成功处理器
 */
class MyVideoListStringCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: LawViewModel,
    private val myVideoListData: LawViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            // 1. 解析完整JSON
            val fullJson: MutableMap<*, *> = Gson().fromJson(value, MutableMap::class.java)
            val code = fullJson["code"]?.toString() ?: ""
            val msg = fullJson["msg"]?.toString() ?: ""
            // Gson reads an empty array as a list and an empty object as a map, whose toString
            // gives "[]" and "{}". A missing data field also defaults to "{}", so all three cases
            // count as empty below.
            val dataStr = fullJson["data"]?.toString() ?: "{}"
            // 2. 判断是否成功
            if (code == "0") {
                if (dataStr == "[]" || dataStr == "{}") {
                    // 空数据处理
                    val emptyList: MutableList<VideoListItem> = mutableListOf()
                    viewModel.getMyVideoListData.value = StateData.Success(emptyList)
                } else {
                    // 3. 提取加密密钥
                    val encryptedKey = fullJson["encryptedKey"]?.toString() ?: ""
                    // 4. 使用RSA解密AES密钥
                    val decryptedAesKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                    // 5. 使用AES密钥解密实际数据
                    val originalData = AESUtil.Decrypt(dataStr, decryptedAesKey)
                    LogUtil.debugInfo("decrypted", originalData)
                    // 6. 解析原始数据
                    originalData?.let {
                        val listType = object : TypeToken<List<VideoListItem>>() {}.type
                        val successList: MutableList<VideoListItem> = Gson().fromJson(it, listType)
                        viewModel.getMyVideoListData.value = StateData.Success(successList)
                    } ?: run {
                        viewModel.getMyVideoListData.value =
                            StateData.Error("DECRYPT_ERROR", "数据处理异常: 解密结果为空")
                        LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: 解密结果为空")
                    }
                }
            } else {
                // toInt throws for a code that is not an integer, and the generic catch then
                // reports it as DECRYPT_ERROR.
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.getMyVideoListData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            viewModel.getMyVideoListData.value =
                StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            viewModel.getMyVideoListData.value =
                StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }

}
