/*
 * Turns a raw encrypted-mode response body into the dictTypeData state of AddCashBankViewModel.
 * emit reads the body as an untyped Gson map and checks its code. On "0" it either publishes an
 * empty list or decrypts data with an AES key recovered from encryptedKey by
 * DataConvertUtil.decryptDataRSA, then parses the result into List<CommonBean>. Failures inside
 * emit are caught here, not by the flow's catch stage.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.CommonBean

import java.lang.reflect.Type

import kotlinx.coroutines.flow.FlowCollector

/*
 * 解析加密响应：data 非空时先用 RSA 解出的密钥做 AES 解密再转换
 */
class DictTypeResponseCollector(
    private val httpConfig: HttpConfig?,
    private val model: AddCashBankViewModel,
    model1: AddCashBankViewModel
) : FlowCollector<String> {

    /**
     * A code other than "0" is handed to httpConfig and reported as Error; a non-integer code
     * throws in toInt and becomes DECRYPT_ERROR.
     */
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            val responseObj: Map<*, *> = Gson().fromJson(value, Map::class.java)
            val code = responseObj["code"]?.toString() ?: ""
            val msg = responseObj["msg"]?.toString() ?: ""
            // A missing or null data field defaults to "[]", so it takes the empty-list branch
            // below.
            val data = responseObj["data"]?.toString() ?: "[]"
            // Compared as text: a numeric code 0 read by Gson prints "0.0", so it fails this test
            // and then fails toInt, ending as DECRYPT_ERROR.
            if (code == "0") {
                // A parsed empty array prints as "[]" and is parsed directly; anything else needs
                // the RSA-decrypted key.
                if (data != "[]" && data != "{}") {
                    val encryptedKey = responseObj["encryptedKey"]?.toString() ?: ""
                    val decrypted: String? =
                        AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                    LogUtil.debugInfo("decrypted", decrypted)
                    // If decryption yields null, DECRYPT_ERROR is posted.
                    if (decrypted != null) {
                        val type: Type = DictTypeDecryptedTypeToken().type
                        // A malformed decrypted payload throws JsonSyntaxException here, which is
                        // reported as PARSE_ERROR.
                        val parsedData: List<CommonBean> = Gson().fromJson(decrypted, type)
                        model.dictTypeData.value = StateData.Success(parsedData)
                    } else {
                        model.dictTypeData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                } else {
                    val type: Type = DictTypePlainTypeToken().type
                    val parsedData: List<CommonBean> = Gson().fromJson("[]", type)
                    model.dictTypeData.value = StateData.Success(parsedData)
                }
            } else {
                // httpConfig is called before Error is set; with a null httpConfig only the Error
                // is posted.
                httpConfig?.handlerNetworkError(code.toInt())
                model.dictTypeData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            model.dictTypeData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: " + e.message)
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: " + e.message)
        } catch (e: Exception) {
            model.dictTypeData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: " + e.message)
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: " + e.message)
        }
    }
}
