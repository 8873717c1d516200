/*
 * Collects the raw shop-total response string and turns it into state on the view model without
 * emitting anything further. Each string is parsed as a generic map. On code "0", the data is
 * either treated as empty or decrypted with an RSA-unwrapped AES key and then deserialized. Any
 * other code is passed to the HTTP config and reported. Every path, including parse and processing
 * failures, ends in one write to queryShopTotalData.
 */
package com.hd.zxc.ui.page.mine.property

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.ShopTotalBean
import kotlinx.coroutines.flow.FlowCollector

class StringResponseCollector(
    private val httpConfig: HttpConfig?,
    private val model: MinePropertyViewModel,
    private val unusedModel: MinePropertyViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            // 先转换为Map以提取并解密data字段
            val gson = Gson()
            val response = gson.fromJson(value, Map::class.java) as Map<String, Any>
            val code = response["code"]?.toString() ?: ""
            val msg = response["msg"]?.toString() ?: ""
            // A missing data field defaults to "{}", and an empty JSON object or array in the map
            // prints back as "{}" or "[]". The empty-data check below relies on this.
            val data = response["data"]?.toString() ?: "{}"

            when (code) {
                "0" -> {
                    // 检查是否为空数据的特殊情况
                    if (data == "[]" || data == "{}") {
                        // 空数据情况，直接解析
                        val bean = gson.fromJson("{}", ShopTotalFallbackTypeToken().type) as ShopTotalBean
                        // Empty data still yields Success, holding a bean deserialized from an
                        // empty object.
                        model.queryShopTotalData.value = StateData.Success(bean)
                    } else {
                        // 正常的加密数据，需要先解密
                        val encryptedKey = response["encryptedKey"]?.toString() ?: ""
                        // The RSA-decrypted encryptedKey field serves as the AES key for the data
                        // string.
                        val keyAesString = DataConvertUtil.decryptDataRSA(encryptedKey)
                        val decryptedData = AESUtil.Decrypt(data, keyAesString)
                        LogUtil.debugInfo("decrypted", decryptedData)

                        if (decryptedData != null) {
                            val bean = gson.fromJson(decryptedData, ShopTotalTypeToken().type) as ShopTotalBean
                            model.queryShopTotalData.value = StateData.Success(bean)
                        } else {
                            model.queryShopTotalData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                        }
                    }
                }
                else -> {
                    // A code that is not numeric makes toInt throw, so the generic catch below
                    // reports it as DECRYPT_ERROR instead of using the server message.
                    httpConfig?.handlerNetworkError(code.toInt())
                    model.queryShopTotalData.value = StateData.Error(code, msg)
                }
            }
        } catch (e: JsonSyntaxException) {
            val errorMsg = "JSON解析失败: ${e.message}"
            model.queryShopTotalData.value = StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", errorMsg)
        } catch (e: Exception) {
            // Any other failure here, such as during RSA or AES decryption, the map cast or number
            // conversion, is reported under the DECRYPT_ERROR code.
            val errorMsg = "数据处理异常: ${e.message}"
            model.queryShopTotalData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
        }
    }
}
