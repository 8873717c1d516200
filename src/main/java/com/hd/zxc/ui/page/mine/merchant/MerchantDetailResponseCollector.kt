/*
 * Turns one raw JSON response string into the merchant detail state held in
 * model.merchantDetailData. It reads code, msg, data and encryptedKey from the top-level object.
 * When code is "0", it either publishes an empty list or decrypts data and parses it as a list of
 * MerchantDetailBean. Otherwise it hands the code to the HTTP config and publishes an Error.
 * Exceptions thrown inside the try are caught and published as Error states, so they do not escape
 * emit.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.MerchantDetailBean
import kotlinx.coroutines.flow.FlowCollector

/** 处理加密响应：校验 code，解密 data 并解析 */
class MerchantDetailResponseCollector(
    private val httpConfig: HttpConfig?,
    private val model: MerchantViewModel
) : FlowCollector<String> {
    /**
     * Each emitted value is one complete response body, and the result replaces whatever state the
     * model held before.
     */
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)

        try {
            val resultMap = Gson().fromJson(value, Map::class.java) as Map<String, Any>
            // A missing code or msg becomes an empty string. A missing or null data becomes "{}",
            // so it takes the empty-list branch.
            val code = resultMap["code"]?.toString() ?: ""
            val msg = resultMap["msg"]?.toString() ?: ""
            val dataValue = resultMap["data"]?.toString() ?: "{}"

            when (code) {
                "0" -> {
                    // Gson's generic map turns empty containers into "[]" or "{}" through
                    // toString. Those values skip decryption and yield an empty list.
                    if (dataValue == "[]" || dataValue == "{}") {
                        val list: List<MerchantDetailBean> =
                            Gson().fromJson("[]", MerchantDetailTypeToken().type)
                        model.merchantDetailData.value = StateData.Success(list)
                    } else {
                        val encryptedKey = resultMap["encryptedKey"]?.toString() ?: ""
                        // The encryptedKey is RSA-decrypted by DataConvertUtil first, and that
                        // result is passed as the key to AESUtil.Decrypt for the data ciphertext.
                        val decrypted = AESUtil.Decrypt(dataValue, DataConvertUtil.decryptDataRSA(encryptedKey))
                        LogUtil.debugInfo("decrypted", decrypted)
                        // A null decryption result publishes DECRYPT_ERROR instead of being
                        // parsed.
                        decrypted?.let {
                            val list: List<MerchantDetailBean> =
                                Gson().fromJson(it, MerchantDetailEncryptedTypeToken().type)
                            model.merchantDetailData.value = StateData.Success(list)
                        } ?: run {
                            model.merchantDetailData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                        }
                    }
                }

                else -> {
                    // The shared network-error handler sees the server code before the Error is
                    // published. This step is skipped when httpConfig is null.
                    httpConfig?.handlerNetworkError(code.toInt())
                    model.merchantDetailData.value = StateData.Error(code, msg)
                }
            }
        } catch (e: JsonSyntaxException) {
            model.merchantDetailData.value =
                StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            model.merchantDetailData.value =
                StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
