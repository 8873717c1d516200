/*
 * Reads an encrypted JTK transform reply as raw text and turns it into a state on
 * jtkActTransformData. Each emitted string is parsed as a generic map and its code is checked. The
 * data field is then decrypted and parsed into JTKActTransformBean, or an empty bean is built when
 * data is empty. Every outcome, thrown exceptions included, ends as Success or Error.
 */
package com.hd.zxc.ui.page.zhuan

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.flow.FlowCollector

/**
 * 加密响应的收集器逻辑
 */
class JtkActTransformResultCollector(
    private val httpConfig: com.hd.libs.config.HttpConfig?,
    private val model: ZhuanViewModel, model1: ZhuanViewModel
) : FlowCollector<String?> {
     /**
      * A null value makes Gson return null, so the first map lookup throws and the generic catch
      * reports DECRYPT_ERROR.
      */
     override suspend fun emit(value: String?) {
        val responseData: String? = value
        com.hd.libs.utils.LogUtil.debugInfo("onSuccess", responseData)
        try {
            // 第一步：解析完整响应结构
            val gson = Gson()
            val responseMap = gson.fromJson(responseData, Map::class.java)
            val code = responseMap["code"]?.toString() ?: ""
            val msg = responseMap["msg"]?.toString() ?: ""
            // A missing data becomes {}, which sends it to the empty-data branch rather than to
            // decryption.
            val dataStr = responseMap["data"]?.toString() ?: "{}"

            // 第二步：检查业务码
            if (code != "0") {
                // 处理业务错误（非0表示失败）
                httpConfig?.handlerNetworkError(code.toInt())
                // A non-integer code makes the toInt above throw, which lands in the generic catch
                // instead of here.
                model.jtkActTransformData.value =
                    com.hd.libs.state.StateData.Error(code, msg)
                return
            }

            // Empty data prints as [] or {}; anything else is ciphertext whose AES key is
            // recovered from encryptedKey by decryptDataRSA.
            if (dataStr != "[]" && dataStr != "{}") {
                // 第三步：解密数据
                val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""

                //解密
                val decryptedString = com.hd.libs.net.dataconvert.AESUtil.Decrypt(
                    dataStr,
                    com.hd.libs.net.dataconvert.DataConvertUtil.decryptDataRSA(encryptedKey)
                )

                com.hd.libs.utils.LogUtil.debugInfo("decrypted", decryptedString)

                // 第四步：解析解密后的数据
                if (decryptedString != null) {
                    // The token supplies the generic type, so Gson builds JTKActTransformBean
                    // rather than a map.
                    val finalType = JtkActTransformTypeToken().type
                    val finalData = gson.fromJson<Any>(decryptedString, finalType) as com.hd.zxc.bean.JTKActTransformBean
                    // 第五步：更新UI
                    model.jtkActTransformData.value =
                        com.hd.libs.state.StateData.Success(finalData)
                } else {
                    model.jtkActTransformData.value =
                        com.hd.libs.state.StateData.Error("DECRYPT_ERROR", "数据解密失败")
                }
            } else {
                //解析空数据
                val outData = gson.fromJson<Any>(
                    "{}",
                    JtkActTransformEmptyTypeToken().getType()
                ) as com.hd.zxc.bean.JTKActTransformBean

                // Parsing "{}" yields a bean with no fields set, so an empty reply still shows as
                // Success.
                model.jtkActTransformData.value =
                    com.hd.libs.state.StateData.Success(outData)
            }

        } catch (e: JsonSyntaxException) {
            // 错误2: JSON解析失败
            val errorMsg = "JSON解析失败: ${e.message}"
            // This catch must stay before the Exception catch, or malformed JSON would be reported
            // as DECRYPT_ERROR.
            model.jtkActTransformData.value =
                com.hd.libs.state.StateData.Error("PARSE_ERROR", errorMsg)
            com.hd.libs.utils.LogUtil.debugInfo("PARSE_ERROR", errorMsg)
        } catch (e: Exception) {
            // 错误3: 解密或其他处理异常
            val errorMsg = "数据处理异常: ${e.message}"
            model.jtkActTransformData.value =
                com.hd.libs.state.StateData.Error("DECRYPT_ERROR", errorMsg)
            com.hd.libs.utils.LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)


        }
    }
}
