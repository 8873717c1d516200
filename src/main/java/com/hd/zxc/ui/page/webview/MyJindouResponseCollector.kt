/*
 * Turns an encrypted call's raw response into a StateData on myJindouData. For code "0", empty
 * data yields an empty bean. Otherwise the RSA-decrypted encryptedKey AES-decrypts data into
 * JinDouDKBean. Other codes go to httpConfig and become Error, and exceptions become PARSE_ERROR
 * or DECRYPT_ERROR.
 */
package com.hd.zxc.ui.page.webview

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.JinDouDKBean
import kotlinx.coroutines.flow.FlowCollector

// 加密响应收集器
class MyJindouResponseCollector(
        private val httpConfig: HttpConfig?,
        private val model: BigDBH5Model,
        viewModel: BigDBH5Model
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast sits outside the try, so a null or non-string value throws to the caller
        // instead of setting an error state.
        val responseStr = value as String
        LogUtil.debugInfo("onSuccess", responseStr)

        try {
            // 1. 解析API响应中的code、msg和data字段
            val resultMap = Gson().fromJson(responseStr, Map::class.java) as Map<String, Any?>
            val code = resultMap["code"]?.toString() ?: ""
            val msg = resultMap["msg"]?.toString() ?: ""
            // A missing data field defaults to "{}", and an empty object or array prints as "{}"
            // or "[]", so all three cases take the empty branch.
            val dataStr = resultMap["data"]?.toString() ?: "{}"

            when (code) {
                "0" -> {
                    // 2. 处理空数据情况（空列表或空对象）
                    if (dataStr == "[]" || dataStr == "{}") {
                        // 使用空数据类型引用解析
                        val typeToken = MyJindouEmptyBeanTypeToken().type
                        val bean: JinDouDKBean = Gson().fromJson("{}", typeToken)
                        model.myJindouData.value = StateData.Success(bean)
                        return
                    }

                    // 3. 读取加密数据和密钥
                    val encryptedData = dataStr
                    val encryptedKey = resultMap["encryptedKey"]?.toString() ?: ""

                    // 4. 解密数据
                    val aesKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                    val decrypted = AESUtil.Decrypt(encryptedData, aesKey)
                    LogUtil.debugInfo("decrypted", decrypted)

                    // 5. 转换为JinDouDKBean
                    if (decrypted != null) {
                        val typeToken = MyJindouBeanTypeToken().type
                        val bean: JinDouDKBean = Gson().fromJson(decrypted, typeToken)
                        model.myJindouData.value = StateData.Success(bean)
                    } else {
                        model.myJindouData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }

                else -> {
                    // 6. 处理API错误
                    httpConfig?.handlerNetworkError(code.toInt())
                    model.myJindouData.value = StateData.Error(code, msg)
                }
            }
        } catch (e: JsonSyntaxException) {
            // 7. 处理JSON解析错误
            model.myJindouData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (ex: Exception) {
            // 8. 捕获所有其他异常
            model.myJindouData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${ex.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${ex.message}")
        }
    }
}
