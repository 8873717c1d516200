/*
 * Decodes the raw Jindou response for VipPayViewModel into myJindouData. The outer JSON is read as
 * a string-keyed map. A code of "0" yields a bean parsed either from "{}" or from data after AES
 * decryption with the key recovered from encryptedKey. Any other code goes to the HTTP config and
 * is posted with the server's code and message. JSON failures become PARSE_ERROR and other
 * exceptions DECRYPT_ERROR, each logged.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.JinDouDKBean
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Type

class VipPayMyJindouDecryptCollector(private val httpConfig: HttpConfig?, private val model: VipPayViewModel, model1: VipPayViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val resultJson = value
        LogUtil.debugInfo("onSuccess", resultJson)
        
        try {
            // 1. 验证JSON格式
            val gson = Gson()
            // Under Gson's default map reading, a string data field stays unchanged. An empty
            // object or array prints as "{}" or "[]", which matches the empty check below.
            val responseMap = gson.fromJson(resultJson, Map::class.java) as Map<String, Any>
            
            // 2. 提取字段
            val jsonCode = responseMap["code"]?.toString() ?: ""
            val jsonMsg = responseMap["msg"]?.toString() ?: ""
            var jsonData = responseMap["data"]?.toString() ?: "{}"
            
            // Success needs the code's string form to be exactly "0".
            if (jsonCode == "0") {
                // 3. 处理空数据
                if (jsonData == "[]" || jsonData == "{}") {
                    // "{}" or "[]" gives a bean with default fields.
                    val type: Type = VipPayMyJindouEmptyTypeToken().type
                    // Both "{}" and "[]" are parsed as "{}", since an array cannot be read into
                    // the bean type.
                    val myJindouBean = gson.fromJson<JinDouDKBean>("{}", type)
                    model.myJindouData.value = StateData.Success(myJindouBean)
                } else {
                    // 4. 获取密钥
                    val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                    val decryptedKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                    
                    // 5. 数据解密
                    val deobfuscatedData = AESUtil.Decrypt(jsonData, decryptedKey)
                    
                    LogUtil.debugInfo("decrypted", deobfuscatedData)
                    
                    // If decryption returns null, an error state is posted.
                    if (deobfuscatedData != null) {
                        // 6. 解析JSON
                        val type: Type = VipPayMyJindouTypeToken().type
                        // A JSON array or malformed text here raises JsonSyntaxException and ends
                        // as PARSE_ERROR.
                        val myJindouBean = gson.fromJson<JinDouDKBean>(deobfuscatedData, type)
                        
                        // 8. 成功回调
                        model.myJindouData.value = StateData.Success(myJindouBean)
                    } else {
                        model.myJindouData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: 解密结果为空")
                        LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: 解密结果为空")
                    }
                }
            } else {
                // 处理错误码
                if (httpConfig != null) {
                    // A code that is not an integer throws here, and the generic catch posts
                    // DECRYPT_ERROR in place of the server's code.
                    httpConfig.handlerNetworkError(jsonCode.toInt())
                }
                model.myJindouData.value = StateData.Error(jsonCode, jsonMsg)
            }
        } catch (e: JsonSyntaxException) {
            // 处理JSON解析错误
            model.myJindouData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // 处理其他异常
            model.myJindouData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
