/*
 * Turns each raw response body into a StateData posted to viewModel.getOrderNoData. Gson reads the
 * JSON envelope into a map. Code "0" with empty data posts that data text as Success. Otherwise
 * data is AES-decrypted with a key that comes from RSA-decrypting encryptedKey. A non-zero code
 * goes to httpConfig and is posted as Error.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil

import kotlinx.coroutines.flow.FlowCollector

/**
 * Parses each response body and publishes the result to getOrderNoData; every path sets a
 * state (a null decryption posts DECRYPT_ERROR).
 */
class OrderNoCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: HomeTopViewModel,
    homeTopViewModel: HomeTopViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // The raw body is logged before parsing, so even bodies that fail parsing are recorded.
        LogUtil.debugInfo("onSuccess", value)
        try {
            // 解析JSON到Map
            val rootMap = Gson().fromJson(value, Map::class.java)
            val code = rootMap["code"]?.toString() ?: ""
            val msg = rootMap["msg"]?.toString() ?: ""
            // A missing data field defaults to "{}", and an empty object or list prints as "{}" or
            // "[]", so all three take the plain success branch.
            val data = rootMap["data"]?.toString() ?: "{}"

            if (code == "0") {
                if (data == "[]" || data == "{}") {
                    val dataObject: String = data
                    viewModel.getOrderNoData.value = StateData.Success(dataObject)
                } else {
                    val encryptedKey = rootMap["encryptedKey"]?.toString() ?: ""
                    // The RSA step runs first to recover the AES key, and the data text is then
                    // decrypted with it.
                    val decryptedData =
                        AESUtil.Decrypt(
                            data,
                            DataConvertUtil.decryptDataRSA(encryptedKey)
                        )
                            LogUtil.debugInfo("decrypted", decryptedData)

                        // A null decryption result posts DECRYPT_ERROR.
                        decryptedData?.let { decrypted ->
                            val dataType = object : TypeToken<String>() {}.type
                            // The decrypted text is read as a JSON string, so a quoted value such
                            // as "\"A1\"" becomes A1.
                            val dataObject = Gson().fromJson<String>(decrypted, dataType)
                            viewModel.getOrderNoData.value = StateData.Success(dataObject)
                        } ?: run {
                            viewModel.getOrderNoData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                        }

                }
            } else {
                // The error code reaches httpConfig before the Error state is posted. This call is
                // skipped when httpConfig is null.
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.getOrderNoData.value = StateData.Error(code, msg)
            }


        } catch (e: JsonSyntaxException) {
            // JSON解析错误
            viewModel.getOrderNoData.value =
                StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            // JsonSyntaxException is caught ahead of Exception, so malformed JSON reports
            // PARSE_ERROR rather than DECRYPT_ERROR.
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // 其他异常（解密失败等）
            viewModel.getOrderNoData.value =
                StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            // Any other exception thrown during decryption or conversion is posted as
            // DECRYPT_ERROR.
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
