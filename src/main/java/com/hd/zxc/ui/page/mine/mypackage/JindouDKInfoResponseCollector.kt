/*
 * Receives the raw response text, reads its code, msg and data fields, and publishes the outcome
 * on the model's jindouDKInfoData. A code of "0" with non-empty data is treated as encrypted. In
 * that case the RSA-decrypted encryptedKey becomes the AES key for data, and the decrypted text is
 * parsed into JinDouDKBean. Any other code is passed to httpConfig's network error handler and
 * becomes an Error state. JSON and other exceptions are caught here and also become Error states.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.JinDouDKBean
import kotlinx.coroutines.flow.FlowCollector

class JindouDKInfoResponseCollector(
    private val httpConfig: HttpConfig?,
    private val model: PackageTimesViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        
        try {
            // 解析外层JSON
            val responseMap: Map<String, Any> = Gson().fromJson(value, Map::class.java) as Map<String, Any>
            val code = responseMap["code"]?.toString() ?: ""
            val msg = responseMap["msg"]?.toString() ?: ""
            // A missing data field reads as "{}". An empty object or array that Gson parsed prints
            // as "{}" or "[]", so both go to the plain branch below.
            val data = responseMap["data"]?.toString() ?: "{}"
            
            if (code == "0") {
                // 判断是否需要解密：如果data不是"[]"或"{}"，则需要AES解密
                if (data != "[]" && data != "{}") {
                    // 需要解密的情况：使用RSA解密获取AES密钥，然后AES解密
                    val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                    // The AES key is itself carried RSA-encrypted in the response, so it must be
                    // recovered before data can be decrypted.
                    val aesKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                    
                    val decryptedData = AESUtil.Decrypt(data, aesKey)
                    LogUtil.debugInfo("decrypted", decryptedData)
                    
                    // If decryption returns null, DECRYPT_ERROR is set.
                    if (decryptedData != null) {
                        val typeToken = JindouDKInfoEncryptedType()
                        val dataBean: JinDouDKBean = Gson().fromJson(decryptedData, typeToken.type)
                        model.jindouDKInfoData.value = StateData.Success(dataBean)
                    } else {
                        model.jindouDKInfoData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                } else {
                    // 不需要解密的情况：直接解析data内容
                    val typeToken = JindouDKInfoPlainType()
                    // Data was empty here, so an empty JSON object is parsed, giving a bean with
                    // no fields filled from the response.
                    val dataBean: JinDouDKBean = Gson().fromJson("{}", typeToken.type)
                    model.jindouDKInfoData.value = StateData.Success(dataBean)
                }
            } else {
                // A code that is not an integer, such as "abc", throws here and is reported by the
                // general catch as DECRYPT_ERROR.
                httpConfig?.handlerNetworkError(code.toInt())
                model.jindouDKInfoData.value = StateData.Error(code, msg)
            }
            
        } catch (e: JsonSyntaxException) {
            // This catch must come before Exception because JsonSyntaxException is a subclass and
            // would otherwise be labelled DECRYPT_ERROR.
            model.jindouDKInfoData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            model.jindouDKInfoData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
