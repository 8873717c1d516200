/*
 * Reads raw JSON response strings and publishes the outcome to the view model's button list state.
 * A code of "0" yields Success, either with an empty bean or with data decrypted by an AES key
 * recovered with RSA. Other codes, parse failures and other exceptions yield Error states.
 */
package com.hd.zxc.ui.page.zhuan

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.ZhuanNativeListBean
import kotlinx.coroutines.flow.FlowCollector

class ButtonListStringCollector(private val httpConfig: HttpConfig?, private val model: ZhuanViewModel, private val model1: ZhuanViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            // The response is parsed into an untyped map so the envelope fields can be read before
            // the payload is decoded.
            val resultMap: MutableMap<*, *> = Gson().fromJson(value, MutableMap::class.java)
            val code = resultMap["code"]?.toString() ?: ""
            val msg = resultMap["msg"]?.toString() ?: ""
            // A missing data field falls back to "{}", so an absent payload takes the empty-data
            // branch.
            val dataElement = resultMap["data"]?.toString() ?: "{}"
            if (code == "0") {
                // Both an empty array and an empty object count as no data, and the bean is built
                // from "{}", leaving its fields at Gson defaults.
                if (dataElement == "[]" || dataElement == "{}") {
                    val result: ZhuanNativeListBean = Gson().fromJson("{}", PlainListType().type)
                    model.buttonListData.value = StateData.Success(result)
                } else {
                    // 非空数据为密文：先用 RSA 解出 AES 密钥，再解密
                    val encryptedKey = resultMap["encryptedKey"]?.toString() ?: ""
                    // Exceptions from RSA key recovery or AES decryption are caught below and
                    // reported as DECRYPT_ERROR.
                    val key = DataConvertUtil.decryptDataRSA(encryptedKey)
                    val decrypted = AESUtil.Decrypt(dataElement, key)
                    LogUtil.debugInfo("decrypted", decrypted)
                    // If decryption yields null, DECRYPT_ERROR is posted.
                    decrypted?.let {
                        val result: ZhuanNativeListBean = Gson().fromJson(decrypted, DecryptedListType().type)
                        model.buttonListData.value = StateData.Success(result)
                    } ?: run {
                        model.buttonListData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            } else {
                // The shared HTTP config, if present, receives a non-zero code as an integer
                // before the server's msg is posted.
                httpConfig?.handlerNetworkError(code.toInt())
                model.buttonListData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            val errorMsg = "JSON解析失败: ${e.message}"
            model.buttonListData.value = StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", errorMsg)
        } catch (e: Exception) {
            val errorMsg = "数据处理异常: ${e.message}"
            model.buttonListData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
        }
    }
}
