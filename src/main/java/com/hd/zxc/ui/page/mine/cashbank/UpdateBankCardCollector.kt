/*
 * Two collectors that post an update-bank-card String reply to updateBankCardData. The decrypting
 * one reads the JSON envelope. On code "0" with empty data it posts that data as it is. With
 * non-empty data it RSA-decrypts encryptedKey into an AES key, decrypts data, parses it with the
 * UpdateBankCardRawType type and posts Success. Other codes go to httpConfig and are posted as
 * Error. The plain collector posts the string unchanged.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector

class UpdateBankCardDecryptCollector(private val httpConfig: HttpConfig?, private val viewModel: AddCashBankViewModel, private val viewModel1: AddCashBankViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            val jsonResponse: Map<*, *> = Gson().fromJson(value, Map::class.java)
            // A missing code or msg becomes an empty string and missing data becomes {}, so code 0
            // with no data posts Success("{}").
            val code = jsonResponse["code"]?.toString() ?: ""
            val msg = jsonResponse["msg"]?.toString() ?: ""
            val data = jsonResponse["data"]?.toString() ?: "{}"
            if (code == "0") {
                // Gson turns data into a map, list or string; an empty map or list prints as {} or
                // [].
                if (data == "[]" || data == "{}") {
                    // Empty data is handed on as it is, as adding a card does
                    viewModel.updateBankCardData.value = StateData.Success(data)
                } else {
                    // 处理加密数据
                    val encryptedKey = jsonResponse["encryptedKey"]?.toString() ?: ""
                    // 解密流程
                    val aesKey = DataConvertUtil.decryptDataRSA(encryptedKey)

                    // The AES key comes from RSA-decrypting encryptedKey. If Decrypt returns null,
                    // DECRYPT_ERROR is posted.
                    val decryptedData = AESUtil.Decrypt(data, aesKey)

                    // 记录解密信息
                    LogUtil.debugInfo("decrypted", decryptedData)

                    // 解析数据
                    decryptedData?.let {
                        val t: String = Gson().fromJson<String>(it, UpdateBankCardRawType().type)
                        viewModel.updateBankCardData.value = StateData.Success(t)
                    } ?: run {
                        viewModel.updateBankCardData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            } else {
                // 处理网络错误
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.updateBankCardData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // JsonSyntaxException is caught before the general Exception; every other failure,
            // such as one from decryption, ends as DECRYPT_ERROR.
            viewModel.updateBankCardData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            viewModel.updateBankCardData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}

class UpdateBankCardCollector(private val viewModel: AddCashBankViewModel) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.updateBankCardData.value = StateData.Success(value)
    }
}
