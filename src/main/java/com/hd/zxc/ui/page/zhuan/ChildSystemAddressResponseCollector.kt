/*
 * Handles one raw String response body for the child system address. It reads code, msg, data and
 * encryptedKey from the JSON, decrypts data with the key returned for encryptedKey, parses the
 * plaintext into an H5Item and posts it to model.childSystemAddressData. Exceptions raised while
 * handling the body are posted as PARSE_ERROR or DECRYPT_ERROR instead of escaping the collector.
 */
package com.hd.zxc.ui.page.zhuan

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.H5Item
import kotlinx.coroutines.flow.FlowCollector

class ChildSystemAddressResponseCollector(
    private val httpConfig: HttpConfig?,
    private val model: ZhuanViewModel,
    ignored: ZhuanViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            // The top-level JSON must be an object; anything else makes Gson throw
            // JsonSyntaxException, which is reported as PARSE_ERROR.
            val responseMap = Gson().fromJson(value, Map::class.java) as Map<String, Any>
            val code = responseMap["code"]?.toString() ?: ""
            val msg = responseMap["msg"]?.toString() ?: ""
            // A missing data field becomes "{}", and an empty object or array parsed into the map
            // prints as "{}" or "[]", so all three cases take the empty branch below.
            val data = responseMap["data"]?.toString() ?: "{}"
            if (code == "0") {
                if (data == "[]" || data == "{}") {
                    // Parsing "{}" yields an H5Item with no fields filled from JSON, so empty data
                    // still posts Success rather than Error.
                    val parsedField: H5Item =
                        Gson().fromJson("{}", ChildSystemAddressEmptyToken().type)
                    val emptyResultData = parsedField
                    model.childSystemAddressData.value = StateData.Success(emptyResultData)
                } else {
                    // A missing encryptedKey is passed on as an empty string.
                    val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                    // The string returned for encryptedKey is the key that AESUtil uses to decrypt
                    // data.
                    val decryptedDataString = DataConvertUtil.decryptDataRSA(encryptedKey)
                    val decrypted = AESUtil.Decrypt(data, decryptedDataString)
                    LogUtil.debugInfo("decrypted", decrypted)
                    // A null result posts DECRYPT_ERROR.
                    if (decrypted != null) {
                        val parsedField: H5Item =
                            Gson().fromJson(decrypted, ChildSystemAddressSuccessToken().type)
                        val decryptedResultData = parsedField
                        model.childSystemAddressData.value = StateData.Success(decryptedResultData)
                    } else {
                        model.childSystemAddressData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            } else {
                // For a non-zero code, handlerNetworkError runs before Error is posted; for
                // example, code "401" calls handlerNetworkError(401) and posts Error("401", msg),
                // while a code that is not an integer string, such as "" when code is missing,
                // makes toInt throw and ends as DECRYPT_ERROR in the general catch.
                httpConfig?.handlerNetworkError(code.toInt())
                model.childSystemAddressData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // This catch sits before the general catch so that malformed JSON, here or in the
            // H5Item parse, reports PARSE_ERROR.
            val errorMsg = "JSON解析失败: ${e.message}"
            model.childSystemAddressData.value =
                StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", errorMsg)
        } catch (e: Exception) {
            // Any other exception, from decryption, key handling or toInt, is posted under
            // DECRYPT_ERROR.
            val errorMsg = "数据处理异常: ${e.message}"
            model.childSystemAddressData.value =
                StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
        }
    }
}
