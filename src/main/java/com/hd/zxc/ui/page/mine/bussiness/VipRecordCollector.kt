/*
 * Turns a raw VIP record response string into a state on getVipRecordData. The JSON is read into a
 * map, and its code picks among decrypted records, an empty list, or Error(code, msg). A non-"0"
 * code is also passed to httpConfig's network error handler first. Exceptions during parsing or
 * processing are caught and reported as PARSE_ERROR or DECRYPT_ERROR states rather than
 * propagated.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.VipRecordBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * On code "0", a non-empty data is treated as AES-encrypted. Its key is RSA-decrypted from
 * encryptedKey. An empty "[]" or "{}" data gives an empty list.
 */
class VipRecordCollector(
    private val httpConfig: HttpConfig?,
    private val model: BusViewModel,
    model1: BusViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            // 使用Gson解析JSON字符串
            val responseMap = Gson().fromJson(value, Map::class.java) as Map<String, Any?>

            // 解析基本字段
            val code = responseMap["code"]?.toString() ?: ""
            val message = responseMap["msg"]?.toString() ?: ""
            // Missing or null data defaults to "{}", which takes the empty branch. An empty JSON
            // array or object parses to an empty List or Map whose toString is "[]" or "{}",
            // matching the check below.
            val data = responseMap["data"]?.toString() ?: "{}"

            if (code == "0") {
                // 检查数据是否为空
                if (data != "[]" && data != "{}") {
                    val encryptedKey = responseMap["encryptedKey"]?.toString()
                        ?: ""
                    val encryptedData = data

                    // 解密数据
                    val decryptedData =
                        DataConvertUtil.decryptDataRSA(encryptedKey).let { decryptedKey ->
                            AESUtil.Decrypt(
                                encryptedData, decryptedKey
                            )
                        }

                    LogUtil.debugInfo("decrypted", decryptedData)

                    // 如果解密成功，解析为VipRecordBean列表
                    if (decryptedData != null) {
                        // The decrypted text must be a JSON array; a JSON object throws
                        // JsonSyntaxException and ends as PARSE_ERROR.
                        val typeToken = VipRecordEncryptedListToken().type
                        val orderData = Gson().fromJson<List<VipRecordBean>>(decryptedData, typeToken)
                        model.getVipRecordData.value = StateData.Success(orderData)
                    } else {
                        // Reached only when Decrypt returns null; exceptions from either
                        // decryption step go to the generic catch.
                        model.getVipRecordData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                } else {
                    val typeToken = VipRecordListToken().type
                    // Parsing "[]" yields an empty list, so code "0" with no data is a Success.
                    val orderData = Gson().fromJson<List<VipRecordBean>>("[]", typeToken)
                    model.getVipRecordData.value = StateData.Success(orderData)
                }
            } else {
                // API返回错误
                httpConfig?.handlerNetworkError(code.toInt())
                model.getVipRecordData.value = StateData.Error(
                    code,
                    message
                )
            }
        } catch (e: JsonSyntaxException) {
            // JSON解析错误
            val error =
                "JSON解析失败: ${e.message}"
            // Covers malformed responses and decrypted text that is not a record list.
            model.getVipRecordData.value = StateData.Error("PARSE_ERROR", error)
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {

            // 数据处理异常
            val error = "数据处理异常: ${e.message}"
            // Also catches NumberFormatException from code.toInt() when code is not an integer
            // string, so such responses end as DECRYPT_ERROR.
            model.getVipRecordData.value = StateData.Error("DECRYPT_ERROR", error)
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
