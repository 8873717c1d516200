/*
 * Turns the raw merchant info response string into merchantInfoData state. The outer JSON is read
 * as a map. When code is "0" and data is not empty, data is decrypted with AES, using a key that
 * RSA decryption recovers from encryptedKey, and is then parsed into MerchantBean. Empty data
 * gives a default MerchantBean as Success. Any other code goes to httpConfig's network handler and
 * then becomes Error, and exceptions are caught here.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.MerchantBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * merchantInfo 中 Flow<String> 的 collect 处理：解密返回的数据并转换为 MerchantBean
 */
class MerchantInfoSuccessCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: MerchantViewModel,
    private val mineViewModel: MerchantViewModel,
) : FlowCollector<String> {
    /**
     * Every path sets merchantInfoData to either Success or Error.
     */
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            // 解析外层JSON
            val root: Map<*, *> = Gson().fromJson(value, Map::class.java)
            val code = root.get("code")?.toString() ?: ""
            val msg = root.get("msg")?.toString() ?: ""
            // Gson prints an empty parsed object or array as "{}" or "[]", and the check below
            // relies on that; a missing data field also defaults to "{}".
            val originalData = root.get("data")?.toString() ?: "{}"

            if (code == "0") {
                if (originalData != "[]" && originalData != "{}") {
                    // 获取加密密钥并解密数据
                    val encryptedKey = root.get("encryptedKey")?.toString() ?: ""
                    // The RSA step yields the AES key that decrypts data.
                    val decryptedData = AESUtil.Decrypt(
                        originalData,
                        DataConvertUtil.decryptDataRSA(encryptedKey)
                    )
                    // When decryption returns null, an error state is set.
                    LogUtil.debugInfo("decrypted", decryptedData)

                    // 解析解密后的数据
                    if (decryptedData != null) {
                        // TypeToken keeps the type for Gson; decrypted text that is not valid JSON
                        // falls to the PARSE_ERROR catch.
                        val beanDataType = object :
                            TypeToken<MerchantBean?>() {}.type
                        val beanData: MerchantBean =
                            Gson().fromJson<MerchantBean>(
                                decryptedData,
                                beanDataType
                                         )
                        viewModel.merchantInfoData.value = StateData.Success(beanData)
                    } else {
                        viewModel.merchantInfoData.value =
                            StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                } else {
                    // 数据为空的情况
                    val beanDataType =
                        object : TypeToken<MerchantBean?>() {}.type
                    // An array cannot map to MerchantBean, so "[]" is swapped for "{}", which
                    // gives a bean with default fields.
                    val beanData: MerchantBean =
                        Gson().fromJson<MerchantBean>(
                            if (originalData == "[]") "{}" else originalData,
                            beanDataType
                        )
                    viewModel.merchantInfoData.value = StateData.Success(beanData)
                }
            } else {
                // 错误处理

                httpConfig?.handlerNetworkError(Integer.parseInt(code))
                // parseInt throws on a non-numeric code before this line runs, so such responses
                // end in the general catch as DECRYPT_ERROR.
                viewModel.merchantInfoData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // 处理 JSON 解析错误
            val errorMsg = "JSON解析失败: ${e.message}"
            // Covers bad JSON in both the outer response and the decrypted data; it comes before
            // the Exception catch so that it matches first.
            viewModel.merchantInfoData.value =
                StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", errorMsg)
        } catch (e: Exception) {
            // 处理其他所有异常
            val errorMsg = "数据处理异常: ${e.message}"
            // Decryption failures and any other exception share the DECRYPT_ERROR code.
            viewModel.merchantInfoData.value =
                StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
        }
    }
}
