/*
 * Delivers member agreement responses into memberAgreementData. The decrypt collector reads code,
 * msg and data from the raw JSON. For code "0", empty data becomes an empty WebBean. Otherwise it
 * RSA-decrypts encryptedKey into an AES key, AES-decrypts data and parses it as WebBean. Any other
 * code goes to httpConfig's network error handler and then to Error. The plain collector wraps an
 * already parsed WebBean as Success.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.WebBean
import kotlinx.coroutines.flow.FlowCollector

class MemberAgreementDecryptCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: VipPayViewModel,
    vipPayViewModel: VipPayViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            // 1. 解析整体响应结构
            @Suppress("UNCHECKED_CAST")
            val responseMap = Gson().fromJson(value, Map::class.java) as Map<String, Any?>

            // 2. 直接使用Map操作Java集合
            val code = responseMap["code"]?.toString() ?: ""
            val msg = responseMap["msg"]?.toString() ?: ""
            // An empty JSON array or object prints as "[]" or "{}", and a missing data field
            // defaults to "{}", so all three take the empty branch below.
            val dataStr = responseMap["data"]?.toString() ?: "{}"

            if (code == "0") {
                // 3. 处理空数组情况
                if (dataStr == "[]" || dataStr == "{}") {
                    val type = EmptyWebBeanTypeToken().type
                    // Empty data still reports Success, with a WebBean built from an empty object.
                    val emptyData: WebBean = Gson().fromJson("{}", type)
                    viewModel.memberAgreementData.value = StateData.Success(emptyData)
                } else {
                    // 4. 解密流程
                    val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                    // The AES key exists only after RSA-decrypting encryptedKey, so this step must
                    // come before decrypting data.
                    val aesKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                    val decrypted = AESUtil.Decrypt(dataStr, aesKey)
                    LogUtil.debugInfo("decrypted", decrypted)

                    if (decrypted != null) {
                        val type = WebBeanTypeToken().type
                        val agreementData: WebBean = Gson().fromJson(decrypted, type)
                        viewModel.memberAgreementData.value = StateData.Success(agreementData)
                    } else {
                        viewModel.memberAgreementData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: decrypted data is null")
                    }
                }
            } else {
                // A code that is not an integer string, including the empty default, throws
                // NumberFormatException here and ends as DECRYPT_ERROR instead of Error(code,
                // msg).
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.memberAgreementData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // This catch comes before the Exception catch because JsonSyntaxException is a
            // subclass. It covers both the outer response and the decrypted payload.
            viewModel.memberAgreementData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            viewModel.memberAgreementData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}

class MemberAgreementCollector(private val viewModel: VipPayViewModel) : FlowCollector<WebBean> {
    override suspend fun emit(value: WebBean) {
        viewModel.memberAgreementData.value = StateData.Success(value)
    }
}
