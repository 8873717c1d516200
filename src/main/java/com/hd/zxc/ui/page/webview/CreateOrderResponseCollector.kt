/*
 * Turns the raw order-creation JSON string into a state on the model's order data. The string is
 * read as a generic map. When code is "0", empty data gives an empty bean. Otherwise data is
 * AES-decrypted, using a key obtained by RSA-decrypting encryptedKey, and parsed into the bean.
 * Any other code goes to the HTTP config's network-error handler and is posted as an error.
 */
package com.hd.zxc.ui.page.webview

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.ChongzhiOrderBean
import kotlinx.coroutines.flow.FlowCollector

class CreateOrderResponseCollector(
    private val httpConfig: HttpConfig?,
    private val model: BigDBH5Model
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            // 1. 使用 GSON 解析 JSON
            val gson = Gson()
            // Gson reads JSON numbers in a Map as Double, so the success check below matches only
            // when code arrives as the string "0".
            val jsonMap = gson.fromJson(value, Map::class.java)

            // 2. 提取关键字段
            val code = jsonMap["code"]?.toString() ?: ""
            val msg = jsonMap["msg"]?.toString() ?: ""
            // A missing or null data field becomes "{}". An empty JSON object or array prints as
            // "{}" or "[]" through the parsed value's toString, so all these cases take the empty
            // branch.
            val encryptData = jsonMap["data"]?.toString() ?: "{}"

            if (code == "0") {
                // 3. 空数据直接解析，无需解密
                if (encryptData == "[]" || encryptData=="{}") {
                    // Parsing "{}" still yields a bean, so callers receive Success rather than an
                    // error.
                    val dataBean: ChongzhiOrderBean = gson.fromJson<ChongzhiOrderBean>(
                        "{}",
                        CreateOrderEmptyBeanTypeToken().type
                    )

                    model.createOrderWidthPackageData.value = StateData.Success(dataBean)
                } else {
                    // 4. 获取加密密钥并尝试解密数据
                    val encryptedKey = jsonMap["encryptedKey"]?.toString() ?: ""
                    val decryptedData = AESUtil.Decrypt(
                        encryptData,
                        DataConvertUtil.decryptDataRSA(encryptedKey)
                    )

                    // 5. 处理解密后的业务数据
                    LogUtil.debugInfo("decrypted", decryptedData)
                    // If decryption yields null, DECRYPT_ERROR is posted.
                    decryptedData?.let {
                        val dataBean: ChongzhiOrderBean = gson.fromJson<ChongzhiOrderBean>(
                            decryptedData,
                            CreateOrderBeanTypeToken().type
                        )

                        model.createOrderWidthPackageData.value = StateData.Success(dataBean)
                    } ?: run {
                        model.createOrderWidthPackageData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            } else {
                // toInt throws for a code such as "" or "1.0", which lands in the generic catch
                // below.
                httpConfig?.handlerNetworkError(code.toInt())
                model.createOrderWidthPackageData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // JSON解析异常处理
            val errorMsg = "JSON解析失败: ${e.message}"
            model.createOrderWidthPackageData.value = StateData.Error("PARSE_ERROR", errorMsg)

            LogUtil.debugInfo("PARSE_ERROR", errorMsg)
        } catch (e: Exception) {
            // 其他异常处理
            val errorMsg = "数据处理异常: ${e.message}"
            // Any other exception, including decryption and number-format failures, is posted
            // under the DECRYPT_ERROR code.
            model.createOrderWidthPackageData.value =
                StateData.Error("DECRYPT_ERROR", errorMsg)

            LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
        }
    }
}
