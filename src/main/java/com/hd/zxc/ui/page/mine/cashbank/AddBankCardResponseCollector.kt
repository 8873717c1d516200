/*
 * Handles one raw response body from an encrypted add-bank-card call and turns it into a state on
 * the view model's addBankCardData, using the same steps as the encrypted collect in
 * addBankCardRequest. A non-"0" code is reported to httpConfig and posted as Error, and an empty
 * or missing data is posted unchanged as Success. Otherwise data is AES-decrypted with the
 * RSA-decrypted encryptedKey and read by Gson as a string. Parse failures become PARSE_ERROR and
 * other failures become DECRYPT_ERROR, so no Exception leaves emit.
 */
package com.hd.zxc.ui.page.mine.cashbank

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
 * httpConfig may be null, and in that case error codes are only posted, not passed to
 * handlerNetworkError.
 */
class AddBankCardResponseCollector(private val httpConfig: HttpConfig?, private val viewModel: AddCashBankViewModel) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            // 解析外层JSON
            val jsonResponse = Gson().fromJson(value, Map::class.java) as Map<String, Any>
            val code = jsonResponse["code"]?.toString() ?: ""
            val msg = jsonResponse["msg"]?.toString() ?: ""
            val data = jsonResponse["data"]?.toString() ?: "{}"

            // 失败请求处理
            if (code != "0") {
                // A non-numeric code throws from toInt and ends up as DECRYPT_ERROR in the generic
                // catch.
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.addBankCardData.value = StateData.Error(code, msg)
                return
            }

            // 检查data是否为空
            if (data == "[]" || data == "{}") {
                // data为空时直接解析后转发给调用层
                val success: String = data
                viewModel.addBankCardData.value = StateData.Success(success)
            } else {
                // data不为空，进行解密处理
                val encryptedKey = jsonResponse["encryptedKey"]?.toString() ?: ""
                // 调用AESUtil.Decrypt解密data字段
                val decrypted = AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                LogUtil.debugInfo("decrypted", decrypted)

                // A null decrypt result posts DECRYPT_ERROR.
                decrypted?.let {
                    val type = object : TypeToken<String>() {}.type
                    val success = Gson().fromJson<String>(decrypted, type)
                    viewModel.addBankCardData.value = StateData.Success(success)
                } ?: run {
                    viewModel.addBankCardData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                }
            }

        } catch (e: JsonSyntaxException) {
            // JSON解析错误处理
            viewModel.addBankCardData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // 其他异常处理
            viewModel.addBankCardData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")

        }

    }
}
