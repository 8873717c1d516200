/*
 * Collects the raw response string, reads its code, msg, data and encryptedKey fields with Gson,
 * and writes the outcome to the view model's myJindouData. Code "0" with empty data yields an
 * empty bean; other data is AES-decrypted with a key recovered through
 * DataConvertUtil.decryptDataRSA and parsed into JinDouDKBean. Any other code is passed to
 * httpConfig and becomes an error state, and exceptions become PARSE_ERROR or DECRYPT_ERROR
 * states.
 */
package com.hd.zxc.ui.page.mine.property

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.JinDouDKBean
import kotlinx.coroutines.flow.FlowCollector

class MyJindouResponseCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: QianbaoViewModel,
    viewModel2: QianbaoViewModel,
) : FlowCollector<String> {

    override suspend fun emit(s: String) {
        LogUtil.debugInfo("onSuccess", s)

        try {
            // The map is untyped, so a nested data object or array comes back as a map or list and
            // is turned back into text by toString below.
            val dataMap = Gson().fromJson(s, Map::class.java) as Map<String, Any?>
            val code = dataMap["code"]?.toString() ?: ""
            val msg = dataMap["msg"]?.toString() ?: ""

            // A missing or null data field defaults to "{}", and an empty object or array prints
            // as "{}" or "[]", both of which the check below treats as no content.
            val registerData = dataMap["data"]?.toString() ?: "{}"

            if (code == "0") {
                if (registerData == "[]" || registerData == "{}") {
                    val dataDTO: JinDouDKBean = Gson().fromJson<JinDouDKBean>(
                        "{}",
                        object : TypeToken<JinDouDKBean>() {}.type
                    )
                    viewModel.myJindouData.value = StateData.Success(dataDTO)

                } else {
                    val encryptedKey = dataMap["encryptedKey"]?.toString() ?: ""
                    // 使用 AES 解密字符串
                    val decrypted = AESUtil.Decrypt(registerData, DataConvertUtil.decryptDataRSA(encryptedKey))
                    LogUtil.debugInfo("decrypted", decrypted)
                    if (decrypted != null) {
                        val dataDTO: JinDouDKBean = Gson().fromJson<JinDouDKBean>(
                            decrypted,
                            object : TypeToken<JinDouDKBean>() {}.type
                        )
                        // 设置解析后的数据
                        viewModel.myJindouData.value = StateData.Success(dataDTO)

                    } else {
                        viewModel.myJindouData.value = StateData.Error(code = "DECRYPT_ERROR", msg = "数据解密失败")
                    }

                }
            } else {
                // A non-numeric code makes toInt throw, which the generic catch turns into a
                // DECRYPT_ERROR state.
                httpConfig?.handlerNetworkError(code.toInt())
                // 错误处理
                viewModel.myJindouData.value = StateData.Error(code = code, msg = msg)
            }


        } catch (e: JsonSyntaxException) {
            viewModel.myJindouData.value =
                StateData.Error(code = "PARSE_ERROR", msg = "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")

        } catch (e: Exception) {
            viewModel.myJindouData.value =
                StateData.Error(code = "DECRYPT_ERROR", msg = "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
