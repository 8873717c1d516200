/*
 * Parses the raw response string as a generic map and publishes the result to
 * viewModel.getUserNewData. Code "0" with empty data gives an empty UserBean, and other data is
 * decrypted and parsed into UserBean. Any other code is passed to httpConfig's error handler and
 * becomes StateData.Error.
 */
package com.hd.zxc.ui.page.law

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector

class UserNewStringCollector(private val httpConfig: HttpConfig?, private val viewModel: LawViewModel, viewModel1: LawViewModel) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            val gson = Gson()
            val map: Map<*, *> = gson.fromJson(value, Map::class.java)

            // 安全获取code，可能是Double或String
            val code = map["code"]?.toString() ?: ""
            val msg = map["msg"]?.toString() ?: ""
            // Missing data defaults to "{}", so it still ends in an empty Success.
            val data = map["data"]?.toString() ?: "{}"  // 默认空JSON对象

            if (code == "0") {
                // Empty object or array data prints as "{}" or "[]"; e.g. {"code":"0","data":[]}
                // yields an empty UserBean.
                if (data == "[]" || data == "{}") {
                    // 处理空数据
                    val t = EmptyUserBeanTypeToken().type
                    val resp: UserBean = Gson().fromJson("{}", t)
                    viewModel.getUserNewData.value = StateData.Success(resp)
                } else {
                    val encryptedKey = map["encryptedKey"]?.toString() ?: ""
                    // The decoded encryptedKey is the key AESUtil.Decrypt uses on data.
                    val sKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                    val decrypted = AESUtil.Decrypt(data, sKey)
                    LogUtil.debugInfo("decrypted", decrypted)
                    decrypted?.let {
                        val t = UserBeanTypeToken().type
                        val resp: UserBean = Gson().fromJson(it, t)
                        viewModel.getUserNewData.value = StateData.Success(resp)
                    } ?: run {
                        // A null decryption result is reported as DECRYPT_ERROR instead of being
                        // parsed.
                        viewModel.getUserNewData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            } else {
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.getUserNewData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // This catch precedes Exception, which JsonSyntaxException extends, so JSON errors
            // surface as PARSE_ERROR.
            val errorMsg = "JSON解析失败: ${e.message}"
            viewModel.getUserNewData.value = StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", errorMsg)
        } catch (e: Exception) {
            // Other failures, such as from key decoding or decryption, surface as DECRYPT_ERROR.
            val errorMsg = "数据处理异常: ${e.message}"
            viewModel.getUserNewData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
        }
    }
}
