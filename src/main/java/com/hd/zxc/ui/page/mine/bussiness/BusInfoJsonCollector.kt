/*
 * Turns the raw response text into a state on `getBusInfoData`. The body is first read as a
 * generic map. A code of "0" with empty data posts an empty bean. Otherwise a success decrypts
 * `data`, using a key that is itself RSA-decrypted, then parses the result as `BusInfoBean`. A
 * non-zero code goes to `handlerNetworkError` and posts an Error. Gson syntax failures post
 * PARSE_ERROR, and any other exception posts DECRYPT_ERROR.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.BusInfoBean
import kotlinx.coroutines.flow.FlowCollector

class BusInfoJsonCollector(
    private val httpConfig: HttpConfig?,
    private val model: BusViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)

        try {
            val gson = Gson()
            // 先解析为基本结构，不立即解析data字段内容
            val baseResponse: Map<*, *> = gson.fromJson(value, Map::class.java)

            // Gson reads untyped JSON numbers as Double, so a numeric 0 becomes "0.0" here; only a
            // string "0" equals "0" below.
            val code = baseResponse["code"]?.toString() ?: ""
            val msg = baseResponse["msg"]?.toString() ?: ""
            // A missing `data` becomes "{}"; an empty JSON object or array prints as "{}" or "[]",
            // and a string value (ciphertext) comes through unchanged.
            val dataJson = baseResponse["data"]?.toString() ?: "{}"

            if (code == "0") {
                // 成功情况
                when {
                    dataJson == "[]" || dataJson == "{}" -> {
                        // 空数据情况，直接解析为BusInfoBean
                        val busInfoBeanType = BusInfoTypeTokenFallback().type
                        // Parsing "{}" yields a bean whose fields all keep their defaults, so the
                        // UI still receives Success.
                        val busInfoBean: BusInfoBean = gson.fromJson("{}", busInfoBeanType)
                        model.getBusInfoData.value = StateData.Success(busInfoBean)
                    }
                    else -> {
                        // 加密数据情况
                        val encryptedKey = baseResponse["encryptedKey"]?.toString() ?: ""
                        // The RSA step recovers the AES key from `encryptedKey`, and that key then
                        // decrypts the `data` text.
                        val decrypted = AESUtil.Decrypt(dataJson, DataConvertUtil.decryptDataRSA(encryptedKey))
                        LogUtil.debugInfo("decrypted", decrypted)
                        // A null decryption result posts DECRYPT_ERROR.
                        if (decrypted != null) {
                            val busInfoBeanType = BusInfoTypeToken().type
                            val busInfoBean: BusInfoBean = gson.fromJson(decrypted, busInfoBeanType)

                            model.getBusInfoData.value = StateData.Success(busInfoBean)
                        } else {
                            model.getBusInfoData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                        }
                    }
                }
            } else {
                // 失败情况处理
                httpConfig?.handlerNetworkError(code.toInt())
                // `httpConfig` may be null, in which case the network error hook is skipped and
                // only the Error state is posted.
                model.getBusInfoData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // This catch comes before the general `Exception` one because `JsonSyntaxException` is
            // a subclass and would otherwise never match.
            model.getBusInfoData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // Also receives exceptions that are not about decryption, such as a failing `toInt()`
            // or a decrypt utility error.
            model.getBusInfoData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
