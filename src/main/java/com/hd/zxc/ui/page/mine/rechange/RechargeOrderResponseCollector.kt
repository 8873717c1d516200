/*
 * Parses a raw order response as an untyped JSON map, branches on its code field and sets a
 * StateData on the view model's addRechargeOrderData. For code "0" with empty data it posts a bean
 * parsed from "{}". With other data it decrypts the data by AES, with a key RSA-decrypted from
 * encryptedKey, then parses the bean with Gson. Any other code goes to httpConfig as an int and is
 * posted as an Error. JSON failures post PARSE_ERROR and other exceptions post DECRYPT_ERROR.
 */
package com.hd.zxc.ui.page.mine.rechange

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.ChongzhiOrderBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns a raw JSON body into one state on addRechargeOrderData. A null decryption result posts
 * DECRYPT_ERROR.
 */
class RechargeOrderResponseCollector(
    private val httpConfig: HttpConfig?,
    private val model: RechangeViewModel,
    other: RechangeViewModel
) : FlowCollector<String> {
    /**
     * Sets LiveData.value directly, so this must run on the main thread.
     */
    override suspend fun emit(value: String) {
            LogUtil.debugInfo("onSuccess", value)

            try {
                // Gson reads untyped numbers as Double, so a numeric code 0 becomes the text "0.0"
                // and only the JSON string "0" takes the success branch.
                val mapRes: Map<String, Any> = Gson().fromJson(value, Map::class.java) as Map<String, Any>

                val code = mapRes["code"]?.toString() ?: ""
                val msg = mapRes["msg"]?.toString() ?: ""
                // A missing data field defaults to "{}". An empty parsed object or array also
                // prints as "{}" or "[]", so the check below sees all three as empty.
                val data = mapRes["data"]?.toString() ?: "{}"

                when (code) {
                    "0" -> {
                        // 检查data是否为空
                        if (data == "[]" || data == "{}") {
                            // Parsing "{}" gives a bean with no fields set from JSON, so an empty
                            // payload still reports Success rather than Error.
                            val finala = RechargeOrderPlainType().type
                            val bean: ChongzhiOrderBean = Gson().fromJson<ChongzhiOrderBean>("{}", finala)
                            model.addRechargeOrderData.value = StateData.Success(bean)
                        } else {
                            // 解密数据
                            val encryptedKey = mapRes["encryptedKey"]?.toString() ?: ""
                            // The AES key for data is the result of RSA-decrypting the response's
                            // encryptedKey field.
                            val decryptedData = AESUtil.Decrypt(data,
                                DataConvertUtil.decryptDataRSA(encryptedKey)
                            )
                            LogUtil.debugInfo("decrypted", decryptedData)

                            // A null result posts DECRYPT_ERROR.
                            if (decryptedData != null) {
                                val finala = RechargeOrderDecryptedType().type
                                val bean: ChongzhiOrderBean = Gson().fromJson<ChongzhiOrderBean>(decryptedData, finala)
                                model.addRechargeOrderData.value = StateData.Success(bean)
                            } else {
                                model.addRechargeOrderData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                            }
                        }
                    }
                    else -> {
                        // 处理错误码
                        httpConfig?.handlerNetworkError(code.toInt())
                        // A null httpConfig skips the handler but still posts the Error. For
                        // example, code "401" sends 401 to the handler and posts Error("401",
                        // msg). A missing or non-numeric code makes toInt throw, so it ends up in
                        // the generic catch as DECRYPT_ERROR.
                        model.addRechargeOrderData.value = StateData.Error(code, msg)
                    }
                }
            } catch (e: JsonSyntaxException) {
                // JSON解析异常
                val errorMsg = "JSON解析失败: ${e.message}"
                // Catches Gson failures from the map parse or either bean parse; this catch must
                // come before the Exception catch because JsonSyntaxException is a subclass of it.
                model.addRechargeOrderData.value = StateData.Error("PARSE_ERROR", errorMsg)
                LogUtil.debugInfo("PARSE_ERROR", errorMsg)
            } catch (e: Exception) {
                // 其他异常
                val errorMsg = "数据处理异常: ${e.message}"
                // Any other failure, such as a decryption error or a non-numeric code, is reported
                // as DECRYPT_ERROR with the exception's message.
                model.addRechargeOrderData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
                LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
            }
        }
}
