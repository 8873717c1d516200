/*
 * Handles a raw response string by reading it as a JSON map and branching on its code. On "0",
 * non-empty data is decrypted with a key that DataConvertUtil.decryptDataRSA derives from
 * encryptedKey, then parsed into a JTKBean and published as Success. Any other code goes to the
 * HttpConfig network error handler and is published as an Error carrying the server code and msg.
 * Exceptions inside emit end as PARSE_ERROR or DECRYPT_ERROR states instead of propagating.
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
import com.hd.zxc.bean.JTKBean
import kotlinx.coroutines.flow.FlowCollector

private class JtkCouponCategoryStringCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: ZhuanViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // 添加调试信息
        LogUtil.debugInfo("onSuccess", value)
        try {
            val map = Gson().fromJson(value, Map::class.java) as Map<String, Any?>
            val code = map["code"]?.toString() ?: ""
            val msg = map["msg"]?.toString() ?: ""
            // Gson turns nested JSON values into Java objects, so an empty array prints as "[]"
            // and an empty object as "{}"; the check below relies on these toString forms.
            val dataString = map["data"]?.toString() ?: "{}"
            
            if (code == "0") {
                // 成功，需要解密数据
                if (dataString != "[]" && dataString != "{}") {
                    val encryptedKey = map["encryptedKey"]?.toString() ?: ""
                    val response = AESUtil.Decrypt(dataString, DataConvertUtil.decryptDataRSA(encryptedKey))
                    LogUtil.debugInfo("decrypted", response)
                    
                    // Decrypt can return null, which becomes a DECRYPT_ERROR state with a fixed
                    // message rather than an attempt to parse it.
                    if (response != null) {
                        val beans: JTKBean = Gson().fromJson<JTKBean>(response, object : TypeToken<JTKBean>() {}.type)
                        viewModel.jtkCouponCategoryData.value = StateData.Success(beans)
                    } else {
                        viewModel.jtkCouponCategoryData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                } else {
                    // data为空，直接解析
                    val beans: JTKBean = Gson().fromJson<JTKBean>("{}", object : TypeToken<JTKBean>() {}.type)
                    viewModel.jtkCouponCategoryData.value = StateData.Success(beans)
                }
            } else {
                // 失败，交给网络错误处理并返回错误信息
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.jtkCouponCategoryData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            val errorMsg = "JSON解析失败: ${e.message}"
            viewModel.jtkCouponCategoryData.value = StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            val errorMsg = "数据处理异常: ${e.message}"
            viewModel.jtkCouponCategoryData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
