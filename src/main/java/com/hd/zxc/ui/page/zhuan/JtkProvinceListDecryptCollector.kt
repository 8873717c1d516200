/*
 * Turns each raw response body emitted to this collector into a state on
 * viewModel.jtkProvinceListData. The body's code field picks the path: "0" gives Success, with
 * data decrypted first unless it is an empty list or object, and any other code goes to
 * httpConfig's handler before an Error state is set. Parse and decryption failures become Error
 * states inside emit instead of propagating.
 */
package com.hd.zxc.ui.page.zhuan

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil

import kotlinx.coroutines.flow.FlowCollector

private class JtkProvinceListDecryptCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: ZhuanViewModel,
    private val otherModel: ZhuanViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)

        try {
            // 1. 解析响应数据
            val responseObj = Gson().fromJson(value, Map::class.java)
            // Gson parses the body into a Map, so each field is compared by its toString text, and
            // a missing or null data field falls back to "{}", which the check below treats as
            // empty.
            val code = responseObj["code"]?.toString() ?: ""
            val msg = responseObj["msg"]?.toString() ?: ""
            val data = responseObj["data"]?.toString() ?: "{}"

            // 2. 处理业务状态码
            if (code == "0") {
                // 3. 根据data是否需要解密分别处理
                if(data == "[]" || data == "{}") {
                    val plainList: String = data
                    viewModel.jtkProvinceListData.value = StateData.Success(plainList)
                }else {
                    // The RSA-decrypted encryptedKey serves as the AES key for data, and an
                    // exception from either step lands in the generic catch as DECRYPT_ERROR.
                    val encryptKey = responseObj["encryptedKey"]?.toString() ?: ""

                    // 4. 执行解密
                    val decryptedJson = AESUtil.Decrypt(data,
                        DataConvertUtil.decryptDataRSA(encryptKey))
                    LogUtil.debugInfo("decrypted", decryptedJson)

                    // 5. 解析解密后的数据
                    decryptedJson?.let {
                        // A JSON string gives its text; a list or object keeps its JSON text.
                        val list = JsonParser.parseString(it).let { e -> if (e.isJsonPrimitive) e.asString else e.toString() }
                        viewModel.jtkProvinceListData.value = StateData.Success(list)
                    } ?: run {
                        viewModel.jtkProvinceListData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            } else {
                // The handler runs before the Error state is set, and a missing or non-integer
                // code makes toInt throw, so the generic catch reports DECRYPT_ERROR instead of
                // this code.
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.jtkProvinceListData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // This catch must stay before the Exception catch, since a malformed body or malformed
            // decrypted text throws JsonSyntaxException, which the broader catch would otherwise
            // record as DECRYPT_ERROR.
            val msg = "JSON解析失败: ${e.message}"
            viewModel.jtkProvinceListData.value = StateData.Error("PARSE_ERROR", msg)
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            val msg = "数据处理异常: ${e.message}"
            viewModel.jtkProvinceListData.value = StateData.Error("DECRYPT_ERROR", msg)
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
