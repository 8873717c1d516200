/*
 * Consumes the raw response string by reading the outer JSON as a map. On code "0" it either
 * publishes an empty AlipayAuthBean, or it RSA-decrypts the AES key and AES-decrypts data before
 * parsing it into the bean. Each outcome, including any Exception thrown on the way, ends as a
 * Success or Error value on authAlipayData and is not rethrown.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.AlipayAuthBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Parses, decrypts and publishes the String response of [AddCashBankViewModel.authAlipay].
 */
class AuthAlipayResponseCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: AddCashBankViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val string = value

        LogUtil.debugInfo("onSuccess", string)
        try {
            // 首先解析最外层的标准JSON响应格式
            val responseMap = Gson().fromJson(string, Map::class.java) as Map<*, *>
            val code = responseMap["code"]?.toString() ?: ""
            val msg = responseMap["msg"]?.toString() ?: ""
            // An empty JSON object or array stringifies as "{}" or "[]". A missing data defaults
            // to "{}", so all three take the empty branch below.
            val data = responseMap["data"]?.toString() ?: "{}"

            if (code == "0") {
                // 检查数据是否为空
                if (data == "[]" || data == "{}") {
                    // Parsing "{}" yields a bean with default field values, so an empty payload is
                    // still reported as Success.
                    val authInfo: AlipayAuthBean = Gson().fromJson<AlipayAuthBean>("{}", AuthAlipayPlainTypeToken().type)
                    viewModel.authAlipayData.value = StateData.Success(authInfo)
                } else {
                    // 提取加密密钥
                    val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""

                    // 用RSA解密出AES密钥
                    val decryptedKey = DataConvertUtil.decryptDataRSA(encryptedKey)

                    // 解密数据
                    val decryptData = AESUtil.Decrypt(data, decryptedKey)

                    LogUtil.debugInfo("decrypted", decryptData)

                    // A null from AESUtil.Decrypt is reported as DECRYPT_ERROR and is not parsed.
                    if (decryptData != null) {
                        // 解析解密后的数据
                        val authInfo: AlipayAuthBean = Gson().fromJson<AlipayAuthBean>(
                            decryptData,
                            AuthAlipayDecryptedTypeToken().type
                        )
                        viewModel.authAlipayData.value = StateData.Success(authInfo)
                    } else {
                        viewModel.authAlipayData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            } else {
                // 处理错误响应
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.authAlipayData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // This catch comes first, so malformed outer or decrypted JSON reports PARSE_ERROR
            // rather than reaching the generic catch below.
            val errorMsg = "JSON解析失败: ${e.message}"
            viewModel.authAlipayData.value = StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", errorMsg)
        } catch (e: Exception) {
            // Any other exception, such as an RSA or AES failure or code.toInt() on a non-integer
            // code like "", is reported as DECRYPT_ERROR.
            val errorMsg = "数据处理异常: ${e.message}"
            viewModel.authAlipayData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
        }
    }

}
