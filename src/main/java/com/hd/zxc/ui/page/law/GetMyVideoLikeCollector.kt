/*
 * Turns the encrypted pipeline's raw response string into getMyVideoListData. It reads the JSON as
 * a map and treats code "0" as success. For non-empty data it RSA-decrypts encryptedKey to get the
 * AES key that decrypts data into a video list. Other codes go to httpConfig's network error
 * handler and become Error. Exceptions become PARSE_ERROR or DECRYPT_ERROR states instead of
 * propagating.
 */
package com.hd.zxc.ui.page.law

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.VideoListItem
import kotlinx.coroutines.flow.FlowCollector

class GetMyVideoLikeCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: LawViewModel,
    model: LawViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val baseResultJson = value
        LogUtil.debugInfo("onSuccess", baseResultJson)

        try {
            // 默认先转换为Map来检查code值
            @Suppress("UNCHECKED_CAST")
            val resultMap = Gson().fromJson(baseResultJson, Map::class.java) as Map<String, Any>

            val errorCode = resultMap["code"]?.toString() ?: ""
            val errorMsg = resultMap["msg"]?.toString() ?: ""
            // A missing or null data field becomes "{}", which the empty check treats as no
            // videos, e.g. {"code":"0"} yields Success with an empty list.
            val dataJson = resultMap["data"]?.toString() ?: "{}"  // 默认使用对象格式

            if (errorCode == "0") { // 成功状态
                // 检查数据是否为空（同时支持数组和对象格式）
                val isDataEmpty = dataJson == "[]" || dataJson == "{}"

                if (isDataEmpty) {
                    // 空数据情况，使用数组类型解析
                    val type = GetMyVideoLikeEmptyTypeToken().type
                    val data: List<VideoListItem> = Gson().fromJson("[]", type)
                    viewModel.getMyVideoListData.value = StateData.Success(data)
                } else {
                    // 获取 encryptedKey 字段
                    val encryptedKey = resultMap["encryptedKey"]?.toString() ?: ""
                    // 对密文进行解密
                    val decryptDataTest = DataConvertUtil.decryptDataRSA(encryptedKey)
                    val decrypted = AESUtil.Decrypt(dataJson, decryptDataTest)
                    LogUtil.debugInfo("decrypted", decrypted)

                    // A null from AES decryption is reported as DECRYPT_ERROR and never parsed.
                    if (decrypted != null) {
                        // 解析为视频列表
                        val type = GetMyVideoLikeDecryptedTypeToken().type
                        val data: List<VideoListItem> = Gson().fromJson(decrypted, type)
                        viewModel.getMyVideoListData.value = StateData.Success(data)
                    } else {
                        viewModel.getMyVideoListData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            } else {
                // 错误处理
                httpConfig?.handlerNetworkError(errorCode.toInt())
                viewModel.getMyVideoListData.value =
                    StateData.Error(errorCode, errorMsg)
            }
        } catch (e: JsonSyntaxException) {
            // 解析错误时提供详细信息，便于调试
            val lastMsg = "JSON解析失败: ${e.message}"
            // Caught before the general handler because JsonSyntaxException is itself an
            // Exception. Malformed response JSON or decrypted list JSON ends up here as
            // PARSE_ERROR.
            viewModel.getMyVideoListData.value =
                StateData.Error("PARSE_ERROR", lastMsg)
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // 处理其他可能的异常
            val lastMsg = "数据处理异常: ${e.message}"
            // Any other exception from the block above, such as from the RSA or AES calls, is
            // reported as DECRYPT_ERROR.
            viewModel.getMyVideoListData.value =
                StateData.Error("DECRYPT_ERROR", lastMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
