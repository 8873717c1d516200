/*
 * Turns the raw String body of an encrypted province-list response into a state on
 * ChongzhiDetailViewModel. emit reads code, msg, data and encryptedKey from the JSON as a generic
 * map; on code "0" with non-empty data it decrypts data and parses the result into a province
 * list, otherwise it reports an error. Every outcome, including parse and decrypt exceptions, is
 * written to chongzhiForAddressSecondData.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.ChongzhiAddressProvinceBean

import kotlinx.coroutines.flow.FlowCollector

class ChongzhiAddressSuccessCollector(
                                      private val httpConfig: HttpConfig?,
                                      private val viewModel: ChongzhiDetailViewModel, model1:ChongzhiDetailViewModel): FlowCollector<String> {
    override suspend fun emit(value: String) {
        val response = value
        LogUtil.debugInfo("onSuccess", response)

        try {
            // 使用 Map 直接解析响应
            val responseMap = Gson().fromJson(response, Map::class.java) as Map<String, Any?>

            // Missing fields become empty strings, and a missing data becomes "{}", which the
            // branch below treats the same as an empty array.
            val responseCode = responseMap["code"]?.toString() ?: ""
            val responseMsg = responseMap["msg"]?.toString() ?: ""
            val responseData = responseMap["data"]?.toString() ?: "{}"

            when (responseCode) {
                "0" -> {
                    // 成功响应，data 应该是数组格式的省份列表
                    if (responseData != "[]" && responseData != "{}") {
                        val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                        // The top-level encryptedKey is first run through decryptDataRSA, and its
                        // result is the key used to AES-decrypt data.
                        val decrypted = AESUtil.Decrypt(
                            responseData,
                            DataConvertUtil.decryptDataRSA(encryptedKey)
                        )
                        LogUtil.debugInfo("decrypted", decrypted)

                        // 直接反序列化为数组
                        decrypted?.also { decryptedData ->
                            val listType = ChongzhiForAddressSecondTypeToken().type
                            val result: List<ChongzhiAddressProvinceBean> = Gson().fromJson<List<ChongzhiAddressProvinceBean>>(
                                decryptedData,
                                listType
                            )
                            viewModel.chongzhiForAddressSecondData.value =
                                StateData.Success(result)
                        } ?: run {
                            viewModel.chongzhiForAddressSecondData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                        }
                    } else {
                        // 直接反序列化 responseData 为省份列表
                        val listType = ChongzhiAddressProvinceListToken().type
                        // Empty data is parsed as "[]": for example, a response with code "0" and
                        // no data field ends here as Success with an empty list.
                        val provinceList: List<ChongzhiAddressProvinceBean> = Gson().fromJson<List<ChongzhiAddressProvinceBean>>(if (responseData == "{}") "[]" else responseData, listType)
                        viewModel.chongzhiForAddressSecondData.value =
                            StateData.Success(provinceList)
                    }
                }
                else -> {
                    // A non-numeric code, including the empty default, makes toInt throw; the
                    // generic catch below then reports it as DECRYPT_ERROR.
                    httpConfig?.handlerNetworkError(responseCode.toInt())
                    viewModel.chongzhiForAddressSecondData.value =
                        StateData.Error(responseCode, responseMsg)
                }
            }
        } catch (parseException: JsonSyntaxException) {
            // Malformed JSON in either the response or the decrypted payload lands here as
            // PARSE_ERROR.
            val errorMsg = "JSON解析失败: ${parseException.message}"
            viewModel.chongzhiForAddressSecondData.value = StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", errorMsg)
        } catch (e: Exception) {
            val errorMsg = "数据处理异常: ${e.message}"
            viewModel.chongzhiForAddressSecondData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
        }
    }
}
