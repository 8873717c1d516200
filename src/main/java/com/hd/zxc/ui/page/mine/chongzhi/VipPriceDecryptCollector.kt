/*
 * Collects the raw String body of the VIP price request and reads its code, msg, data and
 * encryptedKey fields with Gson. The result is one StateData value on getVipPriceData. A code of
 * "0" with empty data gives an empty VipBean. Any other data is AES-decrypted with a key derived
 * from encryptedKey and then parsed as VipBean. Any other code goes to httpConfig's network error
 * handler and then posts Error. JSON and processing exceptions are caught and posted as Error
 * states rather than thrown out of the collector.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.VipBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * httpConfig may be null; in that case non-zero codes skip the global handler and only post Error.
 */
class VipPriceDecryptCollector(private val httpConfig: HttpConfig?,private val model:VipPayViewModel,model1:VipPayViewModel):FlowCollector<String>{
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)

        try {
            // Gson maps a JSON object to a Map whose values are Strings, Doubles, Lists or nested
            // Maps. Each field below is compared through its toString() text.
            val resultMap = Gson().fromJson(value, Map::class.java)
            val code = resultMap["code"]?.toString() ?: ""
            val msg = resultMap["msg"]?.toString() ?: ""
            // A missing data key falls back to "{}". An empty JSON object or array prints as "{}"
            // or "[]" through Map and List toString, which the check below relies on.
            val data = resultMap["data"]?.toString() ?: "{}"

            if (code == "0") {
                // Both empty forms are parsed from the literal "{}", so observers get a VipBean
                // built from an empty object instead of null.
                if (data == "[]" || data == "{}") {
                    val vipBean = Gson().fromJson<VipBean>(
                        "{}",
                        VipPriceEmptyTypeToken().type
                    )
                    model.getVipPriceData.value = StateData.Success(vipBean)
                } else {
                    val encryptedKey = resultMap["encryptedKey"]?.toString() ?: ""

                    // data is treated as ciphertext: encryptedKey goes through decryptDataRSA, and
                    // the result is the key for AESUtil.Decrypt on data.
                    val decryptedData = AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                    LogUtil.debugInfo("decrypted", decryptedData)

                    // A null decryption result posts an Error state.
                    decryptedData?.let {
                        val vipBean = Gson().fromJson<VipBean>(
                            decryptedData,
                            VipPriceTypeToken().type
                        )
                        model.getVipPriceData.value = StateData.Success(vipBean)
                    } ?: run {
                        model.getVipPriceData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            } else {
                // code.toInt() throws NumberFormatException for text such as "abc", and the
                // generic catch then reports DECRYPT_ERROR.
                httpConfig?.handlerNetworkError(code.toInt())
                model.getVipPriceData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // Malformed JSON, in the envelope or in the decrypted payload, is reported as
            // PARSE_ERROR. This catch must stay above the Exception catch because
            // JsonSyntaxException is a subclass of it.
            val errorMsg = "JSON解析失败: ${e.message}"
            model.getVipPriceData.value = StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // Everything else thrown inside the try is reported as DECRYPT_ERROR with the
            // exception message. This includes the NumberFormatException from code.toInt() and
            // failures inside decryption.
            val errorMsg = "数据处理异常: ${e.message}"
            model.getVipPriceData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }

}
