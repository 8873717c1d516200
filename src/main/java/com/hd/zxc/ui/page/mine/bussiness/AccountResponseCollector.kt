/*
 * Reads a raw JSON response string and publishes a BusAccountBean result on the view model's
 * account data. A code of "0" means success. Empty data gives a bean parsed from {}; any other
 * data is AES-decrypted with a key that is first RSA-decrypted from encryptedKey. Other codes go
 * to the HTTP config's handler as an Error state, and failures become PARSE_ERROR or
 * DECRYPT_ERROR.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.BusAccountBean
import kotlinx.coroutines.flow.FlowCollector

class AccountResponseCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: BusViewModel,
    private val viewModel2: BusViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val str = value
        LogUtil.debugInfo("onSuccess", str)

        // 解析JSON字符串为Map以获取各个字段
        try {
            // In an untyped Map, Gson turns nested objects into maps and arrays into lists, so
            // empty ones print as {} and [].
            val jsonMap = Gson().fromJson(str, Map::class.java)
            // Gson reads JSON numbers here as Double, so only a string "0" matches success; a
            // numeric 0 prints as 0.0.
            val code = jsonMap["code"]?.toString() ?: ""
            val msg = jsonMap["msg"]?.toString() ?: ""
            // A missing data field defaults to {}, so it takes the empty-data branch.
            val data = jsonMap["data"]?.toString() ?: "{}"
            if (code == "0") {
                // 检查 data 是否为空数组或空对象
                if (data == "[]" || data == "{}") {
                    // data 为空数据，直接解析，不需要解密
                    val emptyData: BusAccountBean = Gson().fromJson<BusAccountBean>(
                        "{}",
                        object : TypeToken<BusAccountBean>() {}.type
                    )
                    // Empty payloads skip decryption entirely and never read encryptedKey.
                    viewModel.getBusAccountData.value = StateData.Success(emptyData)
                } else {
                    // data 不为空，需要解密
                    val encryptedKey = jsonMap["encryptedKey"]?.toString() ?: ""

                    // 使用RSA解密AES密钥
                    val decryptedKey = DataConvertUtil.decryptDataRSA(encryptedKey)

                    // 使用AES解密data字段
                    val decryptedData = AESUtil.Decrypt(data, decryptedKey)
                    LogUtil.debugInfo("decrypted", decryptedData)

                    // 将解密后的数据转换为BusAccountBean对象
                    if (decryptedData != null) {
                        val userData: BusAccountBean = Gson().fromJson<BusAccountBean>(
                            decryptedData,
                            object : TypeToken<BusAccountBean>() {}.type
                        )
                        viewModel.getBusAccountData.value = StateData.Success(userData)
                    } else {
                        val errorMsg = "数据处理异常: decrypted data is null"
                        viewModel.getBusAccountData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
                        LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
                    }
                }

            } else {
                // A non-integer code makes toInt throw, and the generic catch below reports it as
                // DECRYPT_ERROR.
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.getBusAccountData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // JSON解析错误
            val errorMsg = "JSON解析失败: ${e.message}"
            // This handler comes first because JsonSyntaxException is also an Exception; it covers
            // bad response JSON and bad decrypted JSON.
            viewModel.getBusAccountData.value = StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", errorMsg)
        } catch (e: Exception) {
            // 其他异常（解密失败等）
            val errorMsg = "数据处理异常: ${e.message}"
            viewModel.getBusAccountData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
        }
    }
}
