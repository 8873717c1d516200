/*
 * Parses the raw JSON response string and publishes exactly one result into
 * model.queryShopTotalData. On code "0", empty data yields a default bean. Otherwise the AES key
 * is recovered by RSA-decrypting encryptedKey, the payload is AES-decrypted, and the result is
 * parsed. Other codes go to httpConfig's network-error handler and are published as Error.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.ShopTotalBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Parses a raw response. Every path, a null decryption result included, ends in exactly one
 * queryShopTotalData update.
 */
class QueryShopTotalCollector(
    private val httpConfig: HttpConfig?,
    private val model: MinePropertyViewModel,
    otherModel: MinePropertyViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            // An untyped Map makes Gson read JSON numbers as Double, so a numeric code 0 becomes
            // "0.0" below; only a string "0" reaches success.
            val responseMap = Gson().fromJson(value, Map::class.java)
            val code = responseMap["code"]?.toString() ?: ""
            val msg = responseMap["msg"]?.toString() ?: ""
            // A missing data field defaults to "{}", so it skips decryption.
            val encryptedData = responseMap["data"]?.toString() ?: "{}"

            when {
                code == "0" -> {
                    // Empty object or list data gives a bean parsed from "{}", with fields at Gson
                    // defaults.
                    val data: ShopTotalBean = if (encryptedData == "[]" || encryptedData == "{}") {
                        Gson().fromJson("{}", ShopTotalFallbackTypeToken().type)
                    } else {
                        // 获取并解密AES密钥
                        val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                        // 执行解密
                        val decryptedData = AESUtil.Decrypt(
                            encryptedData,
                            DataConvertUtil.decryptDataRSA(encryptedKey)
                        )
                        LogUtil.debugInfo("decrypted", decryptedData)
                        // A null decryption result sets DECRYPT_ERROR and returns.
                        if (null == decryptedData) {
                            model.queryShopTotalData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                            return
                        }
                        Gson().fromJson(decryptedData, ShopTotalTypeToken().type)
                    }
                    model.queryShopTotalData.value = StateData.Success(data)
                }

                else -> {
                    // An empty or non-numeric code makes parseInt throw, landing in the generic
                    // catch as DECRYPT_ERROR instead of this Error.
                    httpConfig?.handlerNetworkError(Integer.parseInt(code))
                    model.queryShopTotalData.value = StateData.Error(code, msg)
                }
            }
        } catch (e: JsonSyntaxException) {
            // This catch must stay before the generic Exception catch, or PARSE_ERROR would be
            // unreachable.
            val errorMsg = "JSON解析失败: ${e.message}"
            model.queryShopTotalData.value = StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", errorMsg)
        } catch (e: Exception) {
            // RSA or AES failures that throw end here.
            val errorMsg = "数据处理异常: ${e.message}"
            model.queryShopTotalData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
        }
    }
}
