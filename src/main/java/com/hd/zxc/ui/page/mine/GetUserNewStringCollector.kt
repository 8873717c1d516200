/*
 * Turns the raw response text of the user request into a StateData result and posts it to the view
 * model's getUserNewData. The text is first read as a generic map. When code is "0" and data is
 * not empty, data is decrypted with AES using a key recovered from encryptedKey, then mapped to
 * UserBean by Gson. Any other code posts an Error state with the server's code and msg. Exceptions
 * thrown along the way become Error states instead of escaping the flow.
 */
package com.hd.zxc.ui.page.mine

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * httpConfig may be null; then a non-zero code skips the network error handler and only posts the
 * Error state.
 */
class GetUserNewStringCollector(private val httpConfig: HttpConfig?,
                                 private val viewModel: MineViewModel,model: MineViewModel
): FlowCollector<String> {
    override suspend fun emit(value: String) {

        LogUtil.debugInfo("onSuccess", value)

        try {
            // 检查是否是加密响应
            val responseMap = Gson().fromJson(value, Map::class.java) as Map<String, Any>
            val code = responseMap["code"]?.toString() ?: ""
            val msg = responseMap["msg"]?.toString() ?: ""
            // Each missing field falls back to a default; a missing data field becomes "{}", which
            // counts as empty below and skips decryption.
            val data = responseMap["data"]?.toString() ?: "{}"

            if (code == "0") {
                // 检查是否是加密数据
                if (data != "[]" && data != "{}") {
                    // The RSA-decrypted encryptedKey becomes the AES key for data.
                    val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""

                    // 尝试解密
                    val decryptedJson = AESUtil.Decrypt(
                        data, DataConvertUtil.decryptDataRSA(encryptedKey)
                    )
                    LogUtil.debugInfo("decrypted", decryptedJson)
                    // A null decryption result posts a DECRYPT_ERROR state.
                    decryptedJson?.let {

                        val listType = object : TypeToken<UserBean>() {}.type
                        val dataResult = Gson().fromJson<UserBean>(it, listType)
                        viewModel.getUserNewData.value = StateData.Success<UserBean>(dataResult)
                    } ?: run {
                        viewModel.getUserNewData.value = StateData.Error<UserBean>("DECRYPT_ERROR",
                            "数据处理异常: decrypted data is null")
                    }
                } else {
                    // 非加密数据
                    val listType = object : TypeToken<UserBean>() {}.type
                    val dataResult = Gson().fromJson<UserBean>("{}", listType)
                    viewModel.getUserNewData.value = StateData.Success<UserBean>(dataResult)
                }
            } else {
                // If code's string form is not an integer, toInt throws, and the generic catch
                // posts DECRYPT_ERROR instead of the server code.
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.getUserNewData.value = StateData.Error<UserBean>(code, msg)
            }

        } catch (e: JsonSyntaxException) {
            viewModel.getUserNewData.value = StateData.Error<UserBean>("PARSE_ERROR",
                "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            viewModel.getUserNewData.value = StateData.Error<UserBean>("DECRYPT_ERROR",
                "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }

}
