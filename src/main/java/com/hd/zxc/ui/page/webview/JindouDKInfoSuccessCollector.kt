/*
 * Collects raw JSON response strings and turns each one into a state on the model's
 * jindouDKInfoData. The envelope is parsed as a map. A code of "0" with non-empty data leads to
 * RSA-decrypting the AES key from encryptedKey, AES-decrypting data with it and parsing the result
 * into JinDouDKBean. Any other code goes to the HttpConfig network error hook. Parse failures and
 * any other exception become error states and do not propagate out of emit.
 */
package com.hd.zxc.ui.page.webview

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.JinDouDKBean

class JindouDKInfoSuccessCollector(
    private val httpConfig: HttpConfig?,
    private val model: BigDBH5Model,
    extra: BigDBH5Model
) : kotlinx.coroutines.flow.FlowCollector<String> {

    /**
     * Publishes one state per response; a null decryption result publishes DECRYPT_ERROR.
     */
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            val res = Gson().fromJson(value, Map::class.java) as Map<String, Any?>
            val code = res["code"]?.toString() ?: ""
            val message = res["msg"]?.toString() ?: ""
            // A missing data field defaults to "{}", which routes to the empty-bean branch below.
            val netData = res["data"]?.toString() ?: "{}"
            if (code == "0") {
                if (netData != null && netData != "[]" && netData != "{}") {
                    // Non-empty data is AES-encrypted with a key that is itself RSA-encrypted
                    val encryptedKey = res["encryptedKey"]?.toString() ?: ""
                    val password = DataConvertUtil.decryptDataRSA(encryptedKey)
                    val decryptedData = AESUtil.Decrypt(netData, password)
                    LogUtil.debugInfo("decrypted", decryptedData)
                    if (decryptedData != null) {
                        val info = Gson().fromJson(
                            decryptedData,
                            EncryptedJinDouDKTypeToken().type
                        ) as JinDouDKBean
                        model.jindouDKInfoData.value = StateData.Success(info)
                    } else {
                        model.jindouDKInfoData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                } else {
                    // Empty payloads ("[]", "{}" or absent) still count as success, with a bean
                    // parsed from an empty JSON object.
                    val info = Gson().fromJson(
                        "{}",
                        PlainJinDouDKTypeToken().type
                    ) as JinDouDKBean
                    model.jindouDKInfoData.value = StateData.Success(info)
                }
            } else {
                // The code must be numeric here. A non-numeric code makes parseInt throw, and the
                // generic catch below reports that as DECRYPT_ERROR.
                httpConfig?.handlerNetworkError(Integer.parseInt(code))
                model.jindouDKInfoData.value = StateData.Error(code, message)
            }
        } catch (e: JsonSyntaxException) {
            val errorMsg = "JSON解析失败: ${e.message}"
            model.jindouDKInfoData.value = StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            val errorMsg = "数据处理异常: ${e.message}"
            model.jindouDKInfoData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }

}
