/*
 * Turns a raw JSON response string into a StateData value on jindouDKInfoData. When the code is
 * "0" and data is empty, it publishes an empty JinDouDKBean. Otherwise the top-level encryptedKey
 * is RSA-decrypted and used to AES-decrypt data before Gson parses it. A non-zero code is passed
 * to the HttpConfig handler and published as an error, and each Exception is caught and published,
 * never rethrown.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.JinDouDKBean
import kotlinx.coroutines.flow.FlowCollector

class JindouDKInfoCollector(
    private val httpConfig: HttpConfig?,
    private val model: VipPayViewModel,
    viewModel: VipPayViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            // 第一步：解析为 Map<String, Any>
            val rawResponse = Gson().fromJson(value, Map::class.java) as Map<String, Any?>

            // 第二步：安全地提取字段（处理可能的类型不匹配）
            val code = rawResponse["code"]?.toString() ?: ""
            val msg = rawResponse["msg"]?.toString() ?: ""

            // 处理 data 字段：可能是字符串、对象、数组等
            var dataStr = rawResponse["data"]?.toString() ?: "{}" // 默认空对象

            if (code == "0") {
                // 检查 data 是否为空数组或空对象
                if (dataStr == "[]" || dataStr == "{}") {
                    // data 为空，不解密直接解析
                    val dataBean: JinDouDKBean = Gson().fromJson<JinDouDKBean>(
                        "{}",
                        JindouDKInfoEmptyBeanToken().type
                    )
                    model.jindouDKInfoData.value = StateData.Success(dataBean)
                } else {
                    val encryptedKey = rawResponse["encryptedKey"]?.toString() ?: ""
                    // The key is read from the top level of the response, not from inside data.
                    val decodedKey = DataConvertUtil.decryptDataRSA(encryptedKey)

                    // 执行AES解密
                    val decrypted = AESUtil.Decrypt(dataStr, decodedKey)
                    LogUtil.debugInfo("decrypted", decrypted)

                    // A null decryption result publishes DECRYPT_ERROR.
                    decrypted?.let {
                        val dataBean: JinDouDKBean = Gson().fromJson<JinDouDKBean>(
                            it,
                            JindouDKInfoBeanToken().type
                        )
                        model.jindouDKInfoData.value = StateData.Success(dataBean)
                    } ?: run {
                        model.jindouDKInfoData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            } else {
                // For example, "401" calls the handler with 401 and then publishes Error("401",
                // msg). A code that is not an integer, including the "" used for a missing code,
                // makes toInt throw, so the generic catch publishes DECRYPT_ERROR instead.
                httpConfig?.handlerNetworkError(code.toInt())
                model.jindouDKInfoData.value = StateData.Error(code, msg)
            }

        } catch (e: JsonSyntaxException) {
            // JSON解析异常
            val errorMsg = "JSON解析失败: ${e.message}"
            // This is reached when the response text, or decrypted text that does not fit
            // JinDouDKBean, is not valid JSON.
            model.jindouDKInfoData.value = StateData.Error(
                "PARSE_ERROR",
                errorMsg
            )
            LogUtil.debugInfo("PARSE_ERROR", errorMsg)
        } catch (e: Exception) {
            // 其他异常
            val errorMsg = "数据处理异常: ${e.message}"
            model.jindouDKInfoData.value = StateData.Error(
                "DECRYPT_ERROR",
                errorMsg
            )
            LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
        }
    }
}
