/*
 * Decodes a raw margin-order response string and posts the outcome to createMarginPriceOrderData.
 * The text is read as a generic JSON map. When code is "0" and data is non-empty, data is
 * AES-decrypted and parsed into ChongzhiOrderBean, while empty data yields a default bean. Any
 * other code, parse failure or exception becomes StateData.Error.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.ChongzhiOrderBean

import kotlinx.coroutines.flow.FlowCollector

class MarginOrderDataCollector(
    private val httpConfig: HttpConfig?,
    private val model: BusViewModel,
    otherModel: BusViewModel
) : FlowCollector<String> {

    /**
     * This must run on the main thread, because every outcome is posted with LiveData.setValue.
     */
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            val dataMap = Gson().fromJson(value, Map::class.java) as Map<String, Any>
            // A missing code or msg becomes "", and a missing data becomes "{}", which sends it
            // down the empty-data branch.
            val code = dataMap["code"]?.toString() ?: ""
            val msg = dataMap["msg"]?.toString() ?: ""
            // An empty nested object or array stringifies as "{}" or "[]", the values checked
            // below, while a string value such as ciphertext stays unchanged.
            val data = dataMap["data"]?.toString() ?: "{}"

            if (code == "0") {
                if (data != null && data != "[]" && data != "{}") {
                    // 解密数据
                    val encryptedKey = dataMap["encryptedKey"]?.toString() ?: ""
                    // The AES key comes from DataConvertUtil.decryptDataRSA on encryptedKey, and
                    // exceptions from either call post DECRYPT_ERROR through the generic catch.
                    val decryptedData = AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                    LogUtil.debugInfo("decrypted", decryptedData)

                    // If decryption returns null, DECRYPT_ERROR is posted.
                    if (decryptedData != null) {
                        val classType = MarginOrderBeanTypeToken().type
                        // A decrypted payload that isn't valid JSON throws JsonSyntaxException,
                        // which posts PARSE_ERROR.
                        val dataBean: ChongzhiOrderBean = Gson().fromJson(decryptedData, classType)
                        model.createMarginPriceOrderData.value = StateData.Success(dataBean)
                    } else {
                        model.createMarginPriceOrderData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                } else {
                    // "{}" and "[]" both yield a bean with default fields.
                    val classType = MarginOrderEmptyBeanTypeToken().type
                    val dataBean: ChongzhiOrderBean = Gson().fromJson("{}", classType)
                    model.createMarginPriceOrderData.value = StateData.Success(dataBean)
                }
            } else {
                // 请求失败 - 触发错误状态
                httpConfig?.handlerNetworkError(code.toInt())
                model.createMarginPriceOrderData.value = StateData.Error(code = code, msg = msg)
            }

        } catch (e: JsonSyntaxException) {
            // JSON解析错误 - 触发错误状态
            model.createMarginPriceOrderData.value = StateData.Error(code = "PARSE_ERROR", msg = "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // 其他异常 - 触发错误状态
            model.createMarginPriceOrderData.value = StateData.Error(code = "DECRYPT_ERROR", msg = "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
