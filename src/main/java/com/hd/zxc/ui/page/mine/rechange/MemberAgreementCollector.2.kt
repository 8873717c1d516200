/*
 * Turns a raw JSON response string into a StateData value on viewModel.memberAgreementData. Code
 * "0" with empty data yields an empty WebBean. Other data is decrypted and parsed into a WebBean.
 * Any other code goes to httpConfig and becomes an Error. Parse and processing failures become
 * PARSE_ERROR or DECRYPT_ERROR.
 */
package com.hd.zxc.ui.page.mine.rechange

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.WebBean
import kotlinx.coroutines.flow.FlowCollector

internal class MemberAgreementCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: RechangeViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val jsonString = value

        LogUtil.debugInfo("onSuccess", jsonString)

        try {
            // 解析第一层 JSON
            val gson = Gson()
            // An empty body makes fromJson return null, so this cast throws and the general catch
            // reports DECRYPT_ERROR.
            val jsonMap = gson.fromJson(jsonString, Map::class.java) as Map<String, Any?>

            // 提取字段
            val code = jsonMap["code"]?.toString() ?: ""
            val msg = jsonMap["msg"]?.toString() ?: ""
            val data = jsonMap["data"]?.toString() ?: "{}"
            val encryptKey = (jsonMap["encryptedKey"]?.toString() ?: "")

            // Only the exact string "0" counts as success; any other value, including the empty
            // default from a missing code, goes to the error branch.
            when (code) {
                "0" -> {
                    // 空数据直接解析，否则先解密 data 字段
                    when (data) {
                        "[]", "{}" -> {
                            // Empty data still reports Success, with a WebBean parsed from an
                            // empty JSON object.
                            val type = WebBeanEmptyTypeToken().type
                            val webBean: WebBean = gson.fromJson<WebBean>("{}", type)
                            viewModel.memberAgreementData.value = StateData.Success(webBean)
                        }

                        else -> {
                            // Data is decrypted with the key that DataConvertUtil.decryptDataRSA
                            // returns for encryptedKey; exceptions thrown here land in the general
                            // catch.
                            val decryptedData = AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptKey))
                            LogUtil.debugInfo("decrypted", decryptedData)

                            // A null decryption result sets DECRYPT_ERROR on memberAgreementData.
                            decryptedData?.let {
                                // 解析为 WebBean
                                val type = WebBeanTypeToken().type
                                val webBean: WebBean = gson.fromJson<WebBean>(it, type)
                                viewModel.memberAgreementData.value = StateData.Success(webBean)
                            } ?: run {
                                viewModel.memberAgreementData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                            }
                        }
                    }
                }

                else -> {
                    // toInt throws on a non-numeric or empty code, so such responses end in the
                    // general catch as DECRYPT_ERROR instead of Error(code, msg).
                    httpConfig?.handlerNetworkError(code.toInt())
                    viewModel.memberAgreementData.value = StateData.Error(code, msg)
                }
            }

        } catch (e: JsonSyntaxException) {
            val errorMsg = "JSON解析失败: ${e.message}"
            viewModel.memberAgreementData.value = StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            val errorMsg = "数据处理异常: ${e.message}"
            viewModel.memberAgreementData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
