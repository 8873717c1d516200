/*
 * Turns payBack results into payBackData states. PayBackCollector posts an already parsed
 * ChongzhiOrderBean as Success. PayBackResponseCollector takes the raw response envelope instead.
 * On code "0" it RSA-decrypts the AES key from encryptedKey, AES-decrypts data with that key and
 * parses the result into ChongzhiOrderBean; on any other code it passes the code to httpConfig and
 * posts Error. Any Exception raised inside its emit is caught and posted as Error, so it does not
 * reach the flow.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.state.StateData
import com.hd.zxc.bean.ChongzhiOrderBean
import kotlinx.coroutines.flow.FlowCollector
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.utils.LogUtil

/**
 * payBack 收集者
 */
class PayBackCollector (private val model: MerchantViewModel): FlowCollector<ChongzhiOrderBean> {
    override suspend fun emit(value: ChongzhiOrderBean) {
        model.payBackData.value = StateData.Success(value)
    }

}

class PayBackResponseCollector(
    private val httpConfig: HttpConfig?, private val viewModel: MerchantViewModel, outerViewModel: MerchantViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            // 将上游返回的 JSON 字符串解析为 Map
            val apiResponse = Gson().fromJson(value, Map::class.java) as Map<String, Any?>

            // 提取响应中的核心字段
            val code = apiResponse["code"]?.toString() ?: ""
            // Missing code or msg become ""; an empty or non-integer code then fails the "0" check
            // and makes toInt in the error branch throw, which the generic catch reports as
            // DECRYPT_ERROR.
            val msg = apiResponse["msg"]?.toString() ?: ""
            // Missing data defaults to "{}"; with the "[]" test below, an absent value, an empty
            // JSON array and an empty JSON object all take the empty-object path.
            val encryptedData = apiResponse["data"]?.toString() ?: "{}"

            // 业务成功
            if (code == "0") {
                if (encryptedData != "[]" && encryptedData != "{}") {
                    // 1. 提取密钥
                    val encryptedKey = apiResponse["encryptedKey"]?.toString() ?: ""

                    //2.解密AES密钥
                    val aesKey = DataConvertUtil.decryptDataRSA(encryptedKey)

                    //3.解密AES数据
                    val decryptedJson = AESUtil.Decrypt(encryptedData, aesKey)

                    LogUtil.debugInfo("decrypted",decryptedJson)

                    //验证
                    if (decryptedJson != null) {
                        val decryptedMap = Gson().fromJson<ChongzhiOrderBean>(
                            decryptedJson, DecryptedChongzhiOrderBeanToken().type
                        )
                        viewModel.payBackData.value = StateData.Success(decryptedMap)
                    } else {
                        viewModel.payBackData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                } else {
                    // 数据为空时按空对象解析
                    val emptyObject =
                        Gson().fromJson<ChongzhiOrderBean>("{}", EmptyChongzhiOrderBeanToken().type)
                    // Parsing "{}" yields a bean with default fields, so observers still get
                    // Success rather than null.
                    viewModel.payBackData.value = StateData.Success(emptyObject)
                }
            } else {
                // 交给网络配置处理错误码
                httpConfig?.handlerNetworkError(code.toInt())
                // 设置失败状态
                viewModel.payBackData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // JSON解析异常
            viewModel.payBackData.value =StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // 其他异常
            viewModel.payBackData.value =StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
