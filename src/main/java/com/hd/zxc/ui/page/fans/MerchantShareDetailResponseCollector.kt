/*
 * Turns the raw JSON string of a merchant share detail response into a state on the view model's
 * LiveData. The body is read as an untyped map. Code "0" with real data is decrypted and parsed
 * into a merchant list, and code "0" with empty data gives an empty list. Any other code goes to
 * the optional HttpConfig handler and becomes an Error state.
 */
package com.hd.zxc.ui.page.fans

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.MerchantDetailBean
import kotlinx.coroutines.flow.FlowCollector

// 处理外层响应结构的收集器
internal class MerchantShareDetailResponseCollector(
    private val config: HttpConfig?,
    private val viewModel: MySharePersonListViewModel,
    modelCopy: MySharePersonListViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)

        try {
            val gson = Gson()
            // Values arrive untyped, so a JSON number 0 becomes the Double 0.0 and prints as
            // "0.0", while the JSON string "0" stays "0".
            val responseMap: Map<*, *> = gson.fromJson(value, Map::class.java)

            val networkCode = responseMap["code"]?.toString() ?: ""
            val msg = responseMap["msg"]?.toString() ?: ""
            // Missing data defaults to "{}", which the next check treats as empty.
            val dataPlain = responseMap["data"]?.toString() ?: "{}"

            if (networkCode == "0") {
                // An empty array or object is reported as a successful empty list, not as an
                // error.
                if (dataPlain != null && dataPlain != "[]" && dataPlain != "{}") {
                    // 非空 data 为密文：先用 RSA 解出 AES 密钥，再解密 data
                    val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                    val decrypted = com.hd.libs.net.dataconvert.AESUtil.Decrypt(
                        dataPlain,
                        DataConvertUtil.decryptDataRSA(encryptedKey)
                    )
                    LogUtil.debugInfo("decrypted", decrypted)
                    // A null decrypt result posts DECRYPT_ERROR.
                    if (decrypted != null) {
                        // The decrypted text must be a JSON array of merchant objects; malformed
                        // text throws JsonSyntaxException and is reported as PARSE_ERROR.
                        val type: List<MerchantDetailBean> = gson.fromJson<List<MerchantDetailBean>>(
                            decrypted,
                            DecryptedMerchantDetailListToken().type
                        )
                        viewModel.merchantShareDetailData.value = StateData.Success(type)
                    } else {
                        viewModel.merchantShareDetailData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }

                } else {
                    val type: List<MerchantDetailBean> = gson.fromJson<List<MerchantDetailBean>>(
                        "[]",
                        PlainMerchantDetailListToken().type
                    )
                    viewModel.merchantShareDetailData.value = StateData.Success(type)
                }
            } else {
                // A code that is not an integer string, such as an empty one, makes toInt throw,
                // and the general handler then posts DECRYPT_ERROR.
                config?.handlerNetworkError(networkCode.toInt())
                viewModel.merchantShareDetailData.value = StateData.Error(networkCode, msg)
            }
        } catch (e: JsonSyntaxException) {
            // This handler comes before the general Exception one, so malformed JSON keeps its own
            // PARSE_ERROR code.
            viewModel.merchantShareDetailData.value = StateData.Error(
                code = "PARSE_ERROR",
                msg = "JSON解析失败: ${e.message}"
            )
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            viewModel.merchantShareDetailData.value = StateData.Error(
                code = "DECRYPT_ERROR",
                msg = "数据处理异常: ${e.message}"
            )
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
