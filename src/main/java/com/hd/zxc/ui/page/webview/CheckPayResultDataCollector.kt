/*
 * Turns the raw pay-result response string into a StateData posted on
 * viewModel.checkPayResultData. The string is read as a JSON map. A "code" other than "0" is
 * reported to httpConfig and posted as an Error. Empty data is posted as Success as it stands.
 * Otherwise the data is AES-decrypted, with a key taken by RSA-decrypting "encryptedKey", then
 * read as a JSON string. Parse failures become PARSE_ERROR, and every other exception becomes
 * DECRYPT_ERROR.
 */
package com.hd.zxc.ui.page.webview

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Type

class CheckPayResultDataCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: BigDBH5Model,
    extraModel: BigDBH5Model
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            // 解析为Map
            val gson = Gson()
            val responseMap: Map<*, *> = gson.fromJson(value, Map::class.java)
            // A missing code becomes "" and takes the error branch, where "".toInt() throws; the
            // catch below then posts DECRYPT_ERROR.
            val code = responseMap["code"]?.toString() ?: ""
            val msg = responseMap["msg"]?.toString() ?: ""
            // A missing data field defaults to "{}", so a successful response without data posts
            // Success("{}").
            var dataString = responseMap["data"]?.toString() ?: "{}"
            if (code != "0") {
                // Skipped entirely when httpConfig is null; the Error below is still posted.
                httpConfig?.handlerNetworkError(code.toInt())
                // Assigning value directly means emit has to run on the main thread.
                viewModel.checkPayResultData.value = StateData.Error(code, msg)
            } else {
                //dataString 可能是 数组也可能就是 字符串
                if(dataString=="[]" || dataString =="{}"){
                    val data: String = dataString
                    viewModel.checkPayResultData.value = StateData.Success(data)
                }else{
                    val encryptedKey =
                        responseMap["encryptedKey"]?.toString() ?: ""

                    // The AES key is the result of RSA-decrypting encryptedKey from the same
                    // response.
                    val decrypted = AESUtil.Decrypt(
                        dataString,
                        DataConvertUtil.decryptDataRSA(encryptedKey)
                    )
                    LogUtil.debugInfo("decrypted", decrypted)
                    // If decryption returns null, DECRYPT_ERROR is posted.
                    decrypted?.let {
                        val type: Type = object : TypeToken<String>() {}.type
                        // Because the target type is String, the decrypted text must be a JSON
                        // string value.
                        val data: String = gson.fromJson(it, type)
                        viewModel.checkPayResultData.value = StateData.Success(data)
                    } ?: run {
                        viewModel.checkPayResultData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            }
        }catch (e: JsonSyntaxException) {
            // JSON解析错误处理
            val errorMessage = "JSON解析失败: ${e.message}"
            // This catch comes before the Exception catch because JsonSyntaxException is a
            // subclass, so it has to be matched first.
            viewModel.checkPayResultData.value = StateData.Error("PARSE_ERROR", errorMessage)
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        }catch (e: Exception) {
            // 捕获其他可能的异常
            val errorMessage = "数据处理异常: ${e.message}"
            viewModel.checkPayResultData.value = StateData.Error("DECRYPT_ERROR", errorMessage)
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }

    }
}
