/*
 * Parses an account-list response envelope, decrypts its data when present, and publishes the
 * outcome on the view model's accountListOwnerData.
 */
package com.hd.zxc.ui.page.mine.device

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.AccountListBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns the raw response string into accountListOwnerData states, and every path sets one; a
 * null decrypt result sets DECRYPT_ERROR.
 */
class AccountListOwnerDecoder(
    private val httpConfig: HttpConfig?,
    private val viewModel: DeviceListViewModel,
    receiver: DeviceListViewModel,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)

        try {
            // The whole body is read as a loose map first, so code, msg, data and encryptedKey can
            // be inspected before deciding how to parse data.
            val basicMap = Gson().fromJson(value, Map::class.java)
            // Missing fields fall back to empty strings, and a missing data field becomes "{}" so
            // it takes the empty-list branch below.
            val responseCode = basicMap["code"]?.toString() ?: ""
            val responseMsg = basicMap["msg"]?.toString() ?: ""
            val responseData = basicMap["data"]?.toString() ?: "{}"

            // Only a code whose string form is exactly "0" counts as success; anything else goes
            // to the business-error branch.
            if (responseCode == "0") {
                // An empty array or object means there is nothing to decrypt, so an empty list is
                // published directly; for example, a response with no data field yields Success of
                // an empty list.
                if (responseData == "[]" || responseData == "{}") {
                    // 明文数据
                    val type = AccountListPlainTypeToken().type
                    val plainData: List<AccountListBean> = Gson().fromJson("[]", type)
                    viewModel.accountListOwnerData.value = StateData.Success(plainData)
                } else {
                    // 加密数据，先解密
                    val encryptedKey = basicMap["encryptedKey"]?.toString() ?: ""
                    // The AES key arrives RSA-encrypted in encryptedKey and must be recovered
                    // before the data itself can be decrypted.
                    val aesKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                    val decryptedData = AESUtil.Decrypt(responseData, aesKey)
                    LogUtil.debugInfo("decrypted", decryptedData)

                    // 解密后再解析业务数据（只解析一次）
                    if (decryptedData != null) {
                        // When decryption returns null, DECRYPT_ERROR is set instead.
                        val type = AccountListDecryptedTypeToken().type
                        // The decrypted text is parsed once, into the same element type used by
                        // the plain branch.
                        val businessData: List<AccountListBean> = Gson().fromJson(decryptedData, type)
                        viewModel.accountListOwnerData.value =
                            StateData.Success(businessData)
                    } else {
                        viewModel.accountListOwnerData.value =
                            StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            } else {
                // 业务错误
                httpConfig?.handlerNetworkError(responseCode.toInt())
                // The network-error hook runs first with the code as an Int; a code that is not an
                // integer makes toInt throw, so the generic handler below sets DECRYPT_ERROR
                // instead of this state.
                viewModel.accountListOwnerData.value = StateData.Error(responseCode, responseMsg)
            }

        } catch (e: JsonSyntaxException) {
            // Malformed JSON, whether in the envelope or in the decrypted text, is reported as
            // PARSE_ERROR.
            viewModel.accountListOwnerData.value =
                StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // Every other failure, such as an RSA or AES decryption exception, is reported as
            // DECRYPT_ERROR.
            viewModel.accountListOwnerData.value =
                StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
