/*
 * Decodes a raw JSON response string and publishes the result as a StateData on the view model's
 * shareUrlData. A "0" code with empty data yields a default AppVersionBean; otherwise a key
 * recovered with RSA AES-decrypts the data before parsing. Other codes reach the optional
 * HttpConfig hook and an Error state, and caught exceptions become PARSE_ERROR or DECRYPT_ERROR
 * states.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.AppVersionBean
import kotlinx.coroutines.flow.FlowCollector

class ShareUrlResponseCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: VipPayViewModel,
    viewModel1: VipPayViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            // 解析响应数据
            val map = Gson().fromJson(value, Map::class.java)
            val code = map["code"]?.toString() ?: ""
            val msg = map["msg"]?.toString() ?: ""
            // Gson reads nested JSON as maps or lists, so an empty object or array stringifies to
            // "{}" or "[]"; a missing field also defaults to "{}".
            val data = map["data"]?.toString() ?: "{}"
            if (code == "0") {
                // 检查是否是未加密的情况，数据为 "[]" 或 "{}"
                if (data == "[]" || data == "{}") {
                    // 空数据按 "{}" 解析
                    val versionType = ShareUrlVersionEmptyTypeToken().type
                    val appVersionBean: AppVersionBean = Gson().fromJson("{}", versionType)
                    viewModel.shareUrlData.value = StateData.Success(appVersionBean)
                } else {
                    // 提取加密密钥和解密数据
                    val encryptedKey = map["encryptedKey"]?.toString() ?: ""
                    // The encryptedKey field is RSA-decrypted into the AES key that the next line
                    // uses to decrypt the data string.
                    val token = DataConvertUtil.decryptDataRSA(encryptedKey)
                    val decrypted = AESUtil.Decrypt(data, token)
                    // 解析解密后的数据并更新LiveData
                    LogUtil.debugInfo("decrypted", decrypted)
                    // A null decryption result posts an Error state.
                    decrypted?.let {
                        val versionType = ShareUrlVersionTypeToken().type
                        val appVersionBean: AppVersionBean = Gson().fromJson(decrypted, versionType)
                        viewModel.shareUrlData.value = StateData.Success(appVersionBean)
                    } ?: run {
                        viewModel.shareUrlData.value =
                            StateData.Error("DECRYPT_ERROR", "数据处理异常: 解密结果为空")
                    }
                }
            } else {
                // 更新LiveData为错误状态
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.shareUrlData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // JsonSyntaxException is caught before the general Exception, so malformed JSON,
            // whether in the response or in the decrypted text, is reported as PARSE_ERROR.
            viewModel.shareUrlData.value =
                StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // Any other failure, such as a decryption error or a non-numeric code failing toInt,
            // becomes DECRYPT_ERROR carrying the exception message.
            viewModel.shareUrlData.value =
                StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }

    }

}
