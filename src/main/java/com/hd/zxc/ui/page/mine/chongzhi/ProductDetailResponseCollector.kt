/*
 * Turns a raw response string into the product detail state by reading the envelope's code, msg,
 * data and encryptedKey. A code of "0" yields Success with a ChongzhiProductBean, and non-empty
 * data is first decrypted with an AES key recovered through RSA. Any other code goes to the
 * config's network error handler and becomes Error(code, msg). Thrown failures are posted as
 * PARSE_ERROR or DECRYPT_ERROR, so every emission ends by overwriting chongzhiProductDetailData.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.ChongzhiProductBean

import kotlinx.coroutines.flow.FlowCollector

internal class ProductDetailResponseCollector(
    private val config: HttpConfig?,
    private val viewModel: ChongzhiDetailViewModel
) : FlowCollector<String> {
    override suspend fun emit(response: String) {
        LogUtil.debugInfo("onSuccess", response)

        try {
            // One Gson instance per emission serves both the envelope and the payload.
            val gson = Gson()
            val responseMap = gson.fromJson(response, MutableMap::class.java)
            val code = responseMap["code"]?.toString() ?: ""
            val msg = responseMap["msg"]?.toString() ?: ""
            // A missing data field defaults to "{}", which takes the empty-bean branch instead of
            // decryption.
            val encryptedData = responseMap["data"]?.toString() ?: "{}"
            val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""

            if (code == "0") {
                // For example, data "[]" or "{}" skips decryption and still posts Success.
                if (encryptedData != "[]" && encryptedData != "{}") {
                    // The AES key for the payload is itself RSA-encrypted
                    val rsaKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                    val decrypted = AESUtil.Decrypt(encryptedData, rsaKey)
                    LogUtil.debugInfo("decrypted", decrypted)
                    // A null decryption result is reported as an Error state.
                    if (decrypted != null) {
                        val bean = gson.fromJson(decrypted, ProductBeanTypeToken().type) as ChongzhiProductBean
                        viewModel.chongzhiProductDetailData.value = StateData.Success(bean)
                    } else {
                        viewModel.chongzhiProductDetailData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: decrypted data is null")
                    }
                } else {
                    // Gson cannot read "[]" into a bean object, so an empty array is replaced with
                    // "{}" first.
                    val bean = gson.fromJson(if (encryptedData == "[]") "{}" else encryptedData, ProductBeanFallbackTypeToken().type) as ChongzhiProductBean
                    viewModel.chongzhiProductDetailData.value = StateData.Success(bean)
                }
            } else {
                // The handler takes an Int, so a non-numeric or empty code throws here and is
                // reported as DECRYPT_ERROR.
                config?.handlerNetworkError(code.toInt())
                viewModel.chongzhiProductDetailData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            val errorMsg = "JSON解析失败: ${e.message}"
            viewModel.chongzhiProductDetailData.value = StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            val errorMsg = "数据处理异常: ${e.message}"
            viewModel.chongzhiProductDetailData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
