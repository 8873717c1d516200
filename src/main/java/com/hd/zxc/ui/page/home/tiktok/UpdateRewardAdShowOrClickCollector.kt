/*
 * Turns each raw JSON string from the reward-ad show-or-click request into a StateData on
 * HomeTopViewModel.updateRewardAdShowOrClickData. With code "0", non-empty data is decrypted with
 * an RSA-unwrapped AES key and parsed into an AppVersionBean, while empty data yields a bean built
 * from "{}". Any other code becomes an Error, and exceptions end as PARSE_ERROR or DECRYPT_ERROR
 * states.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.AppVersionBean
import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal class UpdateRewardAdShowOrClickCollector constructor(
    private val httpConfig: HttpConfig?,
    private val viewModel: HomeTopViewModel,
    viewModel1: HomeTopViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // 打印原始响应数据
        LogUtil.debugInfo("onSuccess", value)
        try {
            // 使用 Gson 解析最外层 JSON
            val gson = Gson()
            val response = gson.fromJson(value, Map::class.java)

            val code = response["code"]?.toString() ?: ""
            val msg = response["msg"]?.toString() ?: ""

            // 处理 data 字段
            val dataString = response["data"]?.toString() ?: "{}"

            // Code is compared as text; empty data shows up as "[]" or "{}", the toString of an
            // empty list or map, or as "{}" when data is absent.
            if (code == "0") {
                // data 不为空时需要解密后再解析
                if (dataString != "[]" && dataString != "{}") {
                    // 获取 encryptedKey
                    val encryptedKey = response["encryptedKey"]?.toString() ?: ""
                    // The RSA-decrypted encryptedKey is the AES key used on dataString below.
                    val decryptKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                    // If this returns null, an Error state is set.
                    val decrypted = AESUtil.Decrypt(dataString, decryptKey)
                    LogUtil.debugInfo("decrypted", decrypted)
                    // 再解析一次 data 字段
                    if (decrypted != null) {
                        val dataType = UpdateRewardAdShowOrClickDataTypeToken().type
                        val package_bean: AppVersionBean = gson.fromJson(decrypted, dataType)
                        viewModel.updateRewardAdShowOrClickData.value = StateData.Success(package_bean)
                    } else {
                        viewModel.updateRewardAdShowOrClickData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: 解密结果为空")
                    }
                } else {
                    // Empty data still gives Success, holding a bean deserialized from an empty
                    // object rather than null.
                    val emptyType = UpdateRewardAdShowOrClickEmptyTypeToken().type
                    val package_bean: AppVersionBean = gson.fromJson("{}", emptyType)
                    viewModel.updateRewardAdShowOrClickData.value = StateData.Success(package_bean)
                }
            } else {
                // 处理业务错误
                httpConfig?.handlerNetworkError(code.toInt())
                // The code goes to httpConfig first, skipped if it is null; a non-integer code
                // throws in toInt and lands in the generic catch.
                viewModel.updateRewardAdShowOrClickData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // This catch comes before Exception, so malformed JSON gets PARSE_ERROR while decrypt
            // failures get DECRYPT_ERROR.
            viewModel.updateRewardAdShowOrClickData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            viewModel.updateRewardAdShowOrClickData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
