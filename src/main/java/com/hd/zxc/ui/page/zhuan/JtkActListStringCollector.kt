/*
 * Turns each raw response string into a state on the view model's jtkActListData rather than
 * emitting anything downstream. The string is read as a generic map envelope. On code "0",
 * non-empty data is AES-decrypted with an RSA-recovered key, parsed into JTKActParentBean and
 * posted as Success. Other codes go to httpConfig's network error handler and are posted as Error.
 * Parse failures become PARSE_ERROR and other exceptions DECRYPT_ERROR.
 */
package com.hd.zxc.ui.page.zhuan

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.JTKActParentBean
import kotlinx.coroutines.flow.FlowCollector

internal class JtkActListStringCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: ZhuanViewModel,
    emitFromViewModel: ZhuanViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)

        try {
            val res: Map<*, *> = Gson().fromJson(value, Map::class.java)
            // Missing keys fall back to empty strings, and missing data falls back to "{}", which
            // routes it to the empty-bean branch.
            val code = res["code"]?.toString() ?: ""
            val msg = res["msg"]?.toString() ?: ""
            val encryptedData = res["data"]?.toString() ?: "{}"

            if (code == "0") {
                // Both "[]" and "{}" count as no data, so decryption is skipped and an empty bean
                // is parsed from "{}".
                if (encryptedData != "[]" && encryptedData != "{}") {
                    // Non-empty data is AES-encrypted; the AES key comes RSA-encrypted in "encryptedKey"
                    val encryptedKey = res["encryptedKey"]?.toString() ?: ""
                    val decrypted = AESUtil.Decrypt(
                        encryptedData,
                        DataConvertUtil.decryptDataRSA(encryptedKey)
                    )

                    LogUtil.debugInfo("decrypted", decrypted)
                    // A null decrypt result posts DECRYPT_ERROR.
                    if (decrypted != null) {
                        val type = object : TypeToken<JTKActParentBean>() {}.type
                        val convertedData: JTKActParentBean = Gson().fromJson(decrypted, type)
                        viewModel.jtkActListData.value = StateData.Success(convertedData)
                    } else {
                        viewModel.jtkActListData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }

                } else {
                    val type = object : TypeToken<JTKActParentBean>() {}.type
                    val convertedData: JTKActParentBean = Gson().fromJson("{}", type)
                    viewModel.jtkActListData.value = StateData.Success(convertedData)
                }
            } else {
                // A code that is not an integer makes toInt throw, so the generic catch posts
                // DECRYPT_ERROR instead of the server's code and msg.
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.jtkActListData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            val errorMsg = "JSON解析失败: ${e.message}"
            viewModel.jtkActListData.value = StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", errorMsg)
        } catch (e: Exception) {
            val errorMsg = "数据处理异常: ${e.message}"
            viewModel.jtkActListData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
        }
    }
}
