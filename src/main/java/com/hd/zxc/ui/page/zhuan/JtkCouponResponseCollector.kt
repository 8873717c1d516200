/*
 * Turns one raw JSON response string into a state update on the view model's coupon data. The
 * string is read as a generic map. Code "0" with non-empty data RSA-decrypts the AES key,
 * AES-decrypts the data and lets Gson build a JTKBean, while empty data yields a bean parsed from
 * "{}". Any other code goes to the HTTP config's network-error handler and then to an error state,
 * and exceptions raised along the way become error states too.
 */
package com.hd.zxc.ui.page.zhuan

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.JTKBean

import kotlinx.coroutines.flow.FlowCollector

internal class JtkCouponResponseCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: ZhuanViewModel,
    owner: ZhuanViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val s = value
        LogUtil.debugInfo("onSuccess", s)
        try {
            // 首先解析整个响应结构
            val responseData = Gson().fromJson(s, Map::class.java) as Map<String, Any>

            // 获取状态码和消息
            val code = responseData["code"]?.toString() ?: ""
            val msg = responseData["msg"]?.toString() ?: ""
            val data = responseData["data"]?.toString () ?: "{}"

            // 判断请求是否成功
            if (code == "0") {
                // Gson turns an empty JSON object into a map that prints as "{}" and an empty
                // array into a list that prints as "[]", so both count as empty, as does a missing
                // data field.
                if (data != "[]" && data != "{}") {
                    val encryptedKey = responseData["encryptedKey"]?.toString () ?: ""
                    // 解密数据
                    val aesKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                    val decryptedData = AESUtil.Decrypt(data, aesKey)
                    LogUtil.debugInfo("decrypted", decryptedData)

                    // 将解密后的数据解析为JTKBean对象
                    decryptedData?.let {
                        val jtkBean: JTKBean = Gson().fromJson<JTKBean>(
                            it,
                            JtkCouponBeanToken().type
                        )
                        viewModel.jtkCouponMeituanData.value =  StateData.Success(jtkBean)
                    } ?: run {
                        viewModel.jtkCouponMeituanData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }else{
                    val jtkBean: JTKBean = Gson().fromJson<JTKBean>(
                        "{}",
                        JtkCouponPlainBeanToken().type
                    )
                    viewModel.jtkCouponMeituanData.value =  StateData.Success(jtkBean)
                }
            } else {
                // 请求失败，处理错误
                httpConfig?.handlerNetworkError(code.toInt())

                viewModel.jtkCouponMeituanData.value = StateData.Error(code, msg)
            }

        } catch (e: JsonSyntaxException) {
            // JSON解析错误
            val errorMessage = "JSON解析失败: ${e.message}"
            viewModel.jtkCouponMeituanData.value = StateData.Error("PARSE_ERROR", errorMessage)
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // 其他异常错误
            val errorMessage = "数据处理异常: ${e.message}"
            viewModel.jtkCouponMeituanData.value = StateData.Error("DECRYPT_ERROR", errorMessage)
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
