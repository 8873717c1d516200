/*
 * Decodes the raw share-URL response string and publishes the outcome to the view model's
 * shareUrlData. Code "0" with empty data yields an empty AppVersionBean; otherwise encryptedKey is
 * RSA-decrypted and used to AES-decrypt data, which Gson maps to AppVersionBean. Other codes go to
 * the HTTP config's network error handler and become an error state.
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

class ShareUrlCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: ChongzhiDetailViewModel,
    private val chongzhiDetail: ChongzhiDetailViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        onSuccess(value)
    }

    private fun onSuccess(response: String) {
        LogUtil.debugInfo("onSuccess", response)
        try {
            // 解析响应数据（包含加密后的data字段）
            val responseMap = Gson().fromJson(response, Map::class.java)
            val code = responseMap["code"]?.toString() ?: ""
            val msg = responseMap["msg"]?.toString() ?: ""
            // A missing data field defaults to "{}", which the branch below treats as an empty
            // result rather than ciphertext.
            var encryptedData = responseMap["data"]?.toString() ?: "{}"
            var encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
            if (code == "0") {
                //是否加密
                if (encryptedData == "[]" || encryptedData == "{}") {
                    val obj: AppVersionBean =
                        Gson().fromJson<AppVersionBean>("{}", ShareUrlEmptyTypeToken().type)
                    viewModel.shareUrlData.setValue(StateData.Success(obj))
                } else {
                    //加解密
                    encryptedKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                    val decrypted = AESUtil.Decrypt(encryptedData, encryptedKey)
                    LogUtil.debugInfo("decrypted", decrypted)
                    // A null result from AESUtil.Decrypt is reported as DECRYPT_ERROR instead of
                    // reaching Gson.
                    if (null != decrypted) {
                        val obj: AppVersionBean =
                            Gson().fromJson<AppVersionBean>(decrypted, ShareUrlTypeToken().type)
                        viewModel.shareUrlData.setValue(StateData.Success(obj))
                    } else {
                        viewModel.shareUrlData.setValue(StateData.Error("DECRYPT_ERROR", "数据解密失败"))
                    }
                }
            } else {
                // If the code is not an integer, toInt() throws, and the general catch below
                // reports it as DECRYPT_ERROR.
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.shareUrlData.setValue(StateData.Error(code, msg))
            }
        } catch (e: JsonSyntaxException) {
            val errorMsg = "JSON解析失败: ${e.message}"
            viewModel.shareUrlData.setValue(StateData.Error("PARSE_ERROR", errorMsg))
            LogUtil.debugInfo("PARSE_ERROR", errorMsg)
        } catch (e: Exception) {
            val errorMsg = "数据处理异常: ${e.message}"
            viewModel.shareUrlData.setValue(StateData.Error("DECRYPT_ERROR", errorMsg))
            LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
        }
    }
}
