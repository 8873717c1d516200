/*
 * Turns a raw JSON response string into a state on partner998ShareData. Code "0" with an empty
 * payload is published as is; otherwise the key is RSA-decrypted and used to AES-decrypt the data
 * before publishing. Other codes and any parse or decrypt failure become Error states.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector

class Partner998ShareEncryptedCollector(
    private val httpConfig: HttpConfig?,
    private val model: VipPayViewModel,
    private val other: VipPayViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", "${value}")
        try {
            // 1. 解析JSON
            val jsonMap = Gson().fromJson(value, Map::class.java) as Map<String, Any?>
            // 2. 提取字段
            val code = jsonMap["code"]?.toString() ?: ""
            val msg = jsonMap["msg"]?.toString() ?: ""
            // Gson turns nested objects into maps and arrays into lists, so an empty object or
            // array prints as {} or []; a missing data field defaults to {}.
            val data = jsonMap["data"]?.toString() ?: "{}"

            if (code == "0") {
                // Empty payloads are published as is, without reading encryptedKey.
                if (data == "[]" || data == "{}") {
                    val friendList = data
                    model.partner998ShareData.value = StateData.Success(friendList)
                } else {
                    val encryptedKey = jsonMap["encryptedKey"]?.toString() ?: ""
                    // The AES key arrives RSA-encrypted in encryptedKey, so it must be recovered
                    // first; a missing field becomes an empty string here.
                    val decryptedKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                    // 3. 解密
                    val decrypted = AESUtil.Decrypt(data, decryptedKey)
                    LogUtil.debugInfo("decrypted", "${decrypted}")
                    // 4. 解析解密后的数据
                    if (decrypted != null) {
                        // The decrypted text is read back through Gson as a String before it is
                        // published.
                        val type = object : TypeToken<String>() {}.type
                        val friendList =
                            Gson().fromJson<String>(
                                decrypted,
                                type
                            )
                        model.partner998ShareData.value = StateData.Success(friendList)
                    } else {
                        model.partner998ShareData.value =
                            StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            } else {
                // Failing codes are passed to the shared network error handler, when one is
                // configured, before the Error state is published.
                httpConfig?.handlerNetworkError(code.toInt())
                model.partner998ShareData.value =
                    StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            model.partner998ShareData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // Failures other than JSON syntax, such as in key recovery or decryption, land here.
            model.partner998ShareData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
