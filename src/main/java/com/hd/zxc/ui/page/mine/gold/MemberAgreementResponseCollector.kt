/*
 * Takes raw response strings, parses each as a JSON map and posts the resulting state to the view
 * model's memberAgreementData. A code of "0" with non-empty data RSA-decrypts the AES key,
 * AES-decrypts data and parses it into a WebBean. Empty data yields a WebBean parsed from an empty
 * object. Any other code is passed to the HTTP config and posted as an Error.
 */
package com.hd.zxc.ui.page.mine.gold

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
    private val viewModel: GoldDetailViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val result = value
        LogUtil.debugInfo("onSuccess", result)
        try {
            // An untyped Map lets code, msg and data be read without a wrapper class; malformed
            // JSON throws JsonSyntaxException, which is caught below.
            val mapResponse: Map<*, *> = Gson().fromJson(result, Map::class.java)
            val code = mapResponse["code"]?.toString() ?: ""
            val msg = mapResponse["msg"]?.toString() ?: ""
            // A missing data field defaults to "{}", so it takes the empty-data branch.
            val data = mapResponse["data"]?.toString() ?: "{}"
            if (code == "0") {
                if (data != "[]" && data != "{}") {
                    // Non-empty data is AES-encrypted; the AES key comes RSA-encrypted in "encryptedKey"
                    val encryptedKey = mapResponse["encryptedKey"]?.toString() ?: ""
                    val aesKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                    val decrypted = AESUtil.Decrypt(data, aesKey)
                    LogUtil.debugInfo("decrypted", decrypted)
                    // If decryption yields null, DECRYPT_ERROR is posted.
                    decrypted?.let {
                        val type = WebBeanTypeToken().type
                        val resultData: WebBean = Gson().fromJson(it, type)
                        viewModel.memberAgreementData.value = StateData.Success(resultData)
                    } ?: run {
                        viewModel.memberAgreementData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                } else {
                    val type = WebBeanPlainTypeToken().type
                    val resultData: WebBean = Gson().fromJson("{}", type)
                    viewModel.memberAgreementData.value = StateData.Success(resultData)
                }
            } else {
                // A non-numeric code makes toInt() throw, so it ends up in the general Exception
                // handler and is posted as DECRYPT_ERROR.
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.memberAgreementData.value = StateData.Error(code, msg)
            }
        } catch (jsonEx: JsonSyntaxException) {
            val errorMsg = "JSON解析失败: ${jsonEx.message}"
            viewModel.memberAgreementData.value = StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${jsonEx.message}")
        } catch (ex: Exception) {
            val errorMsg = "数据处理异常: ${ex.message}"
            viewModel.memberAgreementData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${ex.message}")
        }
    }
}
