/*
 * Receives a raw JSON response string and posts exactly one state to moreDealData for it. It reads
 * code, msg, data and encryptedKey from the top-level object. When code is "0" and data is not
 * empty, data is AES-decrypted with a key unwrapped by decryptDataRSA and parsed into a JTKBean.
 * When code is "0" and data is empty, it posts a JTKBean parsed from "{}". Any other code is
 * passed to httpConfig's network error handler and posted as an Error.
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

/**
 * 数据结果处理器
 */
class MoreDealStringCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: ZhuanViewModel,
    private val owner: ZhuanViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            // 解析 JSON 对象
            val jsonMap = Gson().fromJson(value, Map::class.java) as Map<String, Any>

            // 提取核心参数
            val code = jsonMap["code"]?.toString() ?: ""
            val msg = jsonMap["msg"]?.toString() ?: ""
            // A missing data field defaults to "{}", which the check below treats as empty, so no
            // decryption is attempted.
            val data = jsonMap["data"]?.toString() ?: "{}"

            if (code == "0") {
                if (data != "[]" && data != "{}") {
                    // 获取加密密钥
                    val encryptedKey = jsonMap["encryptedKey"]?.toString() ?: ""

                    // 解密数据
                    val decrypted = AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                    LogUtil.debugInfo("decrypted", decrypted)

                    // A null result posts DECRYPT_ERROR.
                    if (decrypted != null) {
                        val decryptedData: JTKBean = Gson().fromJson<JTKBean>(
                            decrypted,
                            MoreDealDecryptedType().type
                        )

                        viewModel.moreDealData.value = StateData.Success(decryptedData)
                    } else {
                        viewModel.moreDealData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                } else {
                    // 直接使用原始数据
                    val plainData: JTKBean = Gson().fromJson<JTKBean>(
                        "{}",
                        MoreDealPlainType().type
                    )

                    viewModel.moreDealData.value = StateData.Success(plainData)
                }
            } else {
                // 网络错误处理
                httpConfig?.handlerNetworkError(code.toInt())
                // For a non-success response, the server's own code and msg are posted unchanged.
                viewModel.moreDealData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // 捕获 JSON 解析异常
            viewModel.moreDealData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")

            // This clause must stay before the Exception clause, because JsonSyntaxException would
            // otherwise match that broader catch.
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // 捕获其他异常（如解密失败）
            viewModel.moreDealData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")

            // Other exceptions from the try, such as failures in decryption or key unwrapping, are
            // reported as DECRYPT_ERROR.
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
