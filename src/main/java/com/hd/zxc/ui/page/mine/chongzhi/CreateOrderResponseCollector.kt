/*
 * Turns the raw create-order response body into a StateData on the view model's createOrderData.
 * The body is read as a generic map. Code "0" means success, and any other code goes to
 * httpConfig's network error handler and is posted as an error. Success data is either empty,
 * which gives a default bean, or decrypted and parsed into ChongzhiOrderBean. Failures are caught
 * and posted, not thrown.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.ChongzhiOrderBean

import kotlinx.coroutines.flow.FlowCollector

class CreateOrderResponseCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: VipPayViewModel,
    otherViewModel: VipPayViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val response = value
        LogUtil.debugInfo("onSuccess",response)
        try {
            val gson = Gson()
            // Gson reads nested objects and arrays into maps and lists, so an empty one prints as
            // "{}" or "[]", which the empty-data check below relies on.
            val jsonObject: Map<*, *> = gson.fromJson(response, Map::class.java)

            val code = jsonObject["code"]?.toString() ?: ""
            val msg = jsonObject["msg"]?.toString() ?: ""
            // A missing data field defaults to "{}" and so takes the empty-data branch.
            val data = jsonObject["data"]?.toString() ?: "{}"

            when (code) {
                "0" -> {
                    if (data == "[]" || data == "{}") {
                        val resultType = CreateOrderPlainBeanType().type
                        // Parsing "{}" yields a bean with no fields set, so the caller still gets
                        // a Success.
                        val result: ChongzhiOrderBean = gson.fromJson("{}", resultType)
                        viewModel.createOrderData.value =
                            StateData.Success(result)
                    } else {
                        // The AES key arrives RSA-encrypted in the top-level encryptedKey field,
                        // beside data.
                        val encryptedKey = jsonObject["encryptedKey"]?.toString() ?: ""

                        // 用 RSA 解密 AES 密钥
                        val decryptedKey = DataConvertUtil.decryptDataRSA(encryptedKey)

                        // 用 AES 解密 data
                        val decrypted = AESUtil.Decrypt(data, decryptedKey)
                        LogUtil.debugInfo("decrypted",decrypted)
                        // If decryption returns null, DECRYPT_ERROR is posted.
                        decrypted?.let {
                            val resultType = CreateOrderDecryptedBeanType().type
                            val result: ChongzhiOrderBean = gson.fromJson(it, resultType)
                            viewModel.createOrderData.value =
                                StateData.Success(result)
                        } ?: run {
                            viewModel.createOrderData.value =
                                StateData.Error("DECRYPT_ERROR", "数据解密失败")
                        }
                    }
                }

                else -> {
                    // A code that is not an integer makes toInt throw, and the generic catch below
                    // then posts DECRYPT_ERROR instead of the server's msg.
                    httpConfig?.handlerNetworkError(code.toInt())
                    viewModel.createOrderData.value = StateData.Error(code, msg)
                }
            }
        } catch (e: JsonSyntaxException) {
            viewModel.createOrderData.value =
                StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            viewModel.createOrderData.value =
                StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
