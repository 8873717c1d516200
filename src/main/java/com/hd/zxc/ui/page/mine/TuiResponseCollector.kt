/*
 * Turns the raw string of an encrypted tui response into a tuiData state. The envelope is first
 * read as a generic map. If code is "0" and data is empty, an empty TuiBean is posted. Otherwise
 * the data is AES-decrypted with a key recovered from encryptedKey and parsed into a TuiBean. A
 * non-zero code goes to httpConfig's error handler and posts Error, and exceptions are caught here
 * and posted as PARSE_ERROR or DECRYPT_ERROR.
 */
package com.hd.zxc.ui.page.mine

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.TuiBean
import kotlinx.coroutines.flow.FlowCollector

class TuiResponseCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: MineViewModel,
    owner: MineViewModel
) : FlowCollector<String?> {

    /**
     * Each path ends in exactly one tuiData post, and exceptions are caught locally instead of
     * reaching the flow.
     */
    override suspend fun emit(value: String?) {
        LogUtil.debugInfo("onSuccess",value)
        try {
            // 1. 手动解析JSON
            val jsonMap: Map<*, *> = Gson().fromJson(
                value, Map::class.java
            )

            // 2. 获取code和msg
            val code = jsonMap["code"]?.toString() ?: ""
            // A missing code becomes the empty string, which never equals "0", so it falls into
            // the error branch.
            val msg = jsonMap["msg"]?.toString() ?: ""
            // A missing data field defaults to "{}". A non-string value is turned into text with
            // toString, so only an exactly empty list or map matches the check below.
            val dataJson = jsonMap["data"]?.toString() ?: "{}"
            if (code == "0") {
                // 3.判断data格式
                if (dataJson == "[]" || dataJson == "{}") {
                    // 情况2: data为空 [] 或 {}
                    val bean: TuiBean = Gson().fromJson("{}", object : TypeToken<TuiBean>() {}.type)
                    // Parsing "{}" gives a TuiBean with Gson defaults, so empty data still ends as
                    // a non-null Success.
                    viewModel.tuiData.value = StateData.Success(bean)
                } else {
                    // 情况1: data有内容，需要解密
                    var encryptedKey = ""
                    jsonMap["encryptedKey"]?.toString()?.let {
                        encryptedKey = it
                    }

                    // The per-response AES key is first recovered from encryptedKey by
                    // decryptDataRSA, then used to decrypt the data string.
                    val decryptData = AESUtil.Decrypt(
                        dataJson,
                        DataConvertUtil.decryptDataRSA(encryptedKey)
                    )
                    LogUtil.debugInfo("decrypted",decryptData)

                    // A null result posts DECRYPT_ERROR to tuiData.
                    if (decryptData != null) {
                        val bean: TuiBean = Gson().fromJson(
                            decryptData, object : TypeToken<TuiBean>() {}.type
                        )
                        viewModel.tuiData.value = StateData.Success(bean)
                    } else {
                        viewModel.tuiData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            } else {
                // code.toInt() throws for a non-numeric code, and the generic catch below then
                // reports DECRYPT_ERROR instead of the server's code.
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.tuiData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // This catch comes first because JsonSyntaxException is also an Exception. Parse
            // failures of both the envelope and the decrypted payload land here.
            viewModel.tuiData.value =
                StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // Any other failure, such as decryption throwing, is reported as DECRYPT_ERROR with
            // the exception message.
            viewModel.tuiData.value =
                StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
