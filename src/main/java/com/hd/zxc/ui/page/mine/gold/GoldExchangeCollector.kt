/*
 * Turns a raw response string into exchange-list state on the view model's getExchangeListData. A
 * success code with non-empty data has its RSA-wrapped key unwrapped, and the data is
 * AES-decrypted and parsed into GoldExchangeBean. Empty data yields an empty bean. Any other code
 * is passed to httpConfig and posted as an error, and thrown exceptions end as PARSE_ERROR or
 * DECRYPT_ERROR states.
 */
package com.hd.zxc.ui.page.mine.gold

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.GoldExchangeBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 兑换列表解析-结果处理
 */
class GoldExchangeCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: GoldDetailViewModel,
    unused: GoldDetailViewModel
) :
    FlowCollector<String> {


    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            // Read loosely as a map so envelope fields need no response class; malformed JSON
            // throws JsonSyntaxException, handled below.
            val map = Gson().fromJson(value, Map::class.java) as Map<String, Any>
            val code = map["code"]?.toString() ?: ""
            val msg = map["msg"]?.toString() ?: ""
            // A missing data field defaults to "{}", which the next check treats as empty.
            val data = map["data"]?.toString() ?: "{}"
            if (code == "0") {
                // An empty list renders as "[]" and an empty object as "{}"; both take the
                // empty-bean branch.
                if (data != "[]" && data != "{}") {
                    var encryptedKey = ""
                    map["encryptedKey"]?.let {
                        encryptedKey = it.toString()
                    }
                    // The AES key arrives RSA-encrypted in encryptedKey and must be unwrapped
                    // before the data can be decrypted.
                    val symmetricKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                    // 使用AES密钥解密数据
                    val decrypted = AESUtil.Decrypt(data, symmetricKey)
                    LogUtil.debugInfo(
                        "decrypted",
                        decrypted.toString()
                    )
                    // A null result posts DECRYPT_ERROR.
                    decrypted?.let {
                        val type = GoldExchangeDataTypeToken().type
                        val apiResponse = Gson().fromJson<GoldExchangeBean>(decrypted, type)
                        viewModel.getExchangeListData.value = StateData.Success(apiResponse)
                    } ?: run {
                        viewModel.getExchangeListData.value =
                            StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                } else {
                    val type = GoldExchangeEmptyDataTypeToken().type
                    // Parsing "{}" gives a bean with no fields set, so observers still get Success
                    // instead of an error.
                    val apiResponse = Gson().fromJson<GoldExchangeBean>("{}", type)
                    viewModel.getExchangeListData.value = StateData.Success(apiResponse)
                }
            } else {
                // httpConfig reacts first when present; a non-integer code throws here and ends in
                // the generic catch as DECRYPT_ERROR.
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.getExchangeListData.value =
                    StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // This catch must stay before the general one, or malformed JSON would be reported as
            // DECRYPT_ERROR.
            viewModel.getExchangeListData.value =
                StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // Any other failure, such as key or decryption errors, is posted with the exception
            // message.
            viewModel.getExchangeListData.value =
                StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
