/*
 * Turns the raw response string into myJindouData state. On code "0", empty data yields a bean
 * directly. Other data is decrypted first: the RSA-unwrapped encryptedKey gives the AES key for
 * it. Any other code goes to httpConfig and is published as an error, and thrown exceptions become
 * PARSE_ERROR or DECRYPT_ERROR states.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.JinDouDKBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集原始响应字符串，按需解密后解析为 JinDouDKBean 并更新 myJindouData
 */
class MyJindouResponseCollector(
    private val httpConfig: HttpConfig?,
    private val model: MerchantViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            val responseMap = Gson().fromJson(value, Map::class.java)
            val code =
                responseMap["code"]?.toString() ?: ""
            val msg = responseMap["msg"]?.toString() ?: ""
            // Gson reads a nested object or array as a map or list, whose toString is "{}" or "[]"
            // when empty; a missing data field also gives "{}".
            val dataContent = responseMap["data"]?.toString() ?: "{}"
            // Only a code whose string form is exactly "0" counts as success.
            if (code == "0") {

                if (dataContent == "[]" || dataContent == "{}") {
                    val type = MyJindouPlainBeanToken().type
                    val responseInfo: JinDouDKBean =
                        Gson().fromJson(if (dataContent == "[]") "{}" else dataContent, type)
                    model.myJindouData.value = StateData.Success(responseInfo)
                } else {
                    val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                    DataConvertUtil.decryptDataRSA(encryptedKey).let { aesKey ->
                        val decrypted = AESUtil.Decrypt(dataContent, aesKey)
                        LogUtil.debugInfo("decrypted", decrypted)
                        // A null decryption result is reported as a decryption error.
                        decrypted?.let {

                            val type = MyJindouEncryptedBeanToken().type
                            val responseInfo: JinDouDKBean = Gson().fromJson(it, type)
                            model.myJindouData.value = StateData.Success(responseInfo)
                        } ?: run {
                            model.myJindouData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                        }
                    }
                }
            } else {
                // A non-integer code such as "E01" makes toInt throw, so the generic handler below
                // sets DECRYPT_ERROR in place of this code and msg.
                httpConfig?.handlerNetworkError(code.toInt())
                model.myJindouData.value = StateData.Error(code, msg)


            }
        } catch (e: JsonSyntaxException) {
            model.myJindouData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            model.myJindouData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
