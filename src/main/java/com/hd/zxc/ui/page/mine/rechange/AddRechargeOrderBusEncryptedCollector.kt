/*
 * Turns the raw response string of the encrypted add-recharge-order request into a state on the
 * view model's addRechargeOrderBusData. The top-level JSON is read as a generic map. When code is
 * "0", an empty data yields an empty ChongzhiOrderBean; otherwise data is AES-decrypted with a key
 * recovered from encryptedKey by RSA and then parsed into the bean. Any other code is first passed
 * to the HttpConfig error handler and then stored as an Error with the server's code and msg.
 */
package com.hd.zxc.ui.page.mine.rechange

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.ChongzhiOrderBean
import kotlinx.coroutines.flow.FlowCollector

// 封装数据处理类
class AddRechargeOrderBusEncryptedCollector(
    private val httpConfig: HttpConfig?,
    private val model: RechangeViewModel,
    viewModel: RechangeViewModel
) : FlowCollector<String> {
    override suspend fun emit(resultString: String) {
        LogUtil.debugInfo("onSuccess", resultString)
        try {
            val gson = Gson()
            val resultMap: Map<*, *> = gson.fromJson(resultString, Map::class.java)
            val code = resultMap["code"]?.toString() ?: ""
            val msg = resultMap["msg"]?.toString() ?: ""
            // Gson reads nested JSON objects and arrays into maps and lists, so an empty object
            // prints as "{}" and an empty array as "[]"; a missing or null data also falls back to
            // "{}", and all three take the empty-bean path.
            val data = resultMap["data"]?.toString() ?: "{}"
            if (code == "0") {
                if (data == "[]" || data == "{}") {
                    val result: ChongzhiOrderBean = gson.fromJson<ChongzhiOrderBean>(
                        "{}",
                        object : TypeToken<ChongzhiOrderBean>() {}.type
                    )

                    model.addRechargeOrderBusData.value =
                        StateData.Success(result)
                } else {
                    val encryptedKey = resultMap["encryptedKey"]?.toString() ?: ""
                    val decrypted =
                        AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                    LogUtil.debugInfo("decrypted", decrypted)
                    decrypted?.let {
                        val result2: ChongzhiOrderBean = gson.fromJson<ChongzhiOrderBean>(
                            it,
                            object : TypeToken<ChongzhiOrderBean>() {}.type
                        )
                        model.addRechargeOrderBusData.value =
                            StateData.Success(result2)
                    } ?: run {
                        model.addRechargeOrderBusData.value =
                            StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            } else {
                // A code that is not an integer string, including an empty one, makes toInt()
                // throw; the generic catch then reports DECRYPT_ERROR instead of the server code.
                httpConfig?.handlerNetworkError(code.toInt())
                model.addRechargeOrderBusData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            model.addRechargeOrderBusData.value =
                StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            model.addRechargeOrderBusData.value =
                StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
