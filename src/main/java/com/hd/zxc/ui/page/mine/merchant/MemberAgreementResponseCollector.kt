/*
 * Turns one raw response string into a StateData update on the view model's member agreement data.
 * The body is read as a JSON map. A code of "0" with a non-empty data field has its payload
 * decrypted and parsed into a WebBean, while a "[]" or "{}" payload yields a WebBean parsed from
 * an empty object. Any other code is passed to the HttpConfig handler, if one is set, before an
 * Error state is posted. Parse failures and other exceptions also end as Error states.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.WebBean
import kotlinx.coroutines.flow.FlowCollector

class MemberAgreementResponseCollector(
    private val httpConfig: HttpConfig?,
    private val model: MerchantViewModel,
    model1: MerchantViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            val gson = com.google.gson.Gson()
            val jsonMap = gson.fromJson(value, Map::class.java) as Map<String, Any>
            // A missing code or msg becomes an empty string, so a body without "code" takes the
            // error branch.
            val errorCode = jsonMap["code"]?.toString() ?: ""
            val errorMsg = jsonMap["msg"]?.toString() ?: ""
            // A missing data field defaults to "{}", so it goes through the empty-payload branch
            // below.
            val encryptedData = jsonMap["data"]?.toString() ?: "{}"
            if (errorCode == "0") {
                if (encryptedData != "[]" && encryptedData != "{}") {
                    // 解密数据
                    val encryptedKey = jsonMap["encryptedKey"]?.toString() ?: ""
                    // The encryptedKey field goes through DataConvertUtil.decryptDataRSA, and that
                    // result is the key passed to AESUtil.Decrypt along with the data string.
                    val aesKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                    val decryptedData = AESUtil.Decrypt(encryptedData, aesKey)
                    LogUtil.debugInfo("decrypted", decryptedData)
                    // If decryption returns null, DECRYPT_ERROR is posted.
                    decryptedData?.let { json ->
                        val memberinfoParser = MemberAgreementWebBeanToken()
                        val webBean: WebBean = gson.fromJson(json, memberinfoParser.type)
                        model.memberAgreementData.value = StateData.Success(webBean)
                    } ?: run {
                        model.memberAgreementData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                } else {
                    val memberinfoParser = MemberAgreementEmptyWebBeanToken()
                    val webBean: WebBean = gson.fromJson("{}", memberinfoParser.type)
                    model.memberAgreementData.value = StateData.Success(webBean)
                }
            } else {
                // 处理错误情况
                httpConfig?.handlerNetworkError(errorCode.toInt())
                // 处理业务错误
                model.memberAgreementData.value = StateData.Error(errorCode, errorMsg)
            }
        } catch (e: JsonSyntaxException) {
            // JSON解析错误
            model.memberAgreementData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // 其他异常（如解密失败）
            model.memberAgreementData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
