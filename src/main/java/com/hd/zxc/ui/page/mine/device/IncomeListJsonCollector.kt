/*
 * Collects the raw JSON body of a request as a string and turns it into a state in incomeListData.
 * The body is read as an untyped map. A code of "0" with empty data gives an empty list; otherwise
 * the RSA-decrypted key is used to AES-decrypt data, which is parsed into the list. Any other
 * code, and any exception, ends in an Error state.
 */
package com.hd.zxc.ui.page.mine.device

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.DeviceIncomeListBean
import kotlinx.coroutines.flow.FlowCollector

class IncomeListJsonCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: DeviceListViewModel,
    extraViewModel: DeviceListViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val json = value
        LogUtil.debugInfo("onSuccess", json)

        try {
            // 第一步：解析服务器响应
            val gson = Gson()
            // Gson reads untyped JSON numbers as Double. So only a code whose text is exactly "0",
            // sent as a JSON string, takes the success branch; a numeric 0 prints as "0.0".
            val responseMap: Map<*, *> = gson.fromJson(json, Map::class.java)
            val code = responseMap["code"]?.toString() ?: ""
            val msg = responseMap["msg"]?.toString() ?: ""
            // Encrypted data arrives as a string and stays as is. An empty array or object prints
            // as "[]" or "{}", which the empty check below matches, and a missing data field also
            // becomes "{}".
            val dataString = responseMap["data"]?.toString() ?: "{}"

            // 第二步：错误检查
            when (code) {
                "0" -> { // 成功
                    // 处理空数据的情况
                    if (dataString == "[]" || dataString == "{}") {
                        val emptyList: List<DeviceIncomeListBean> = Gson().fromJson<List<DeviceIncomeListBean>>(
                            "[]",
                            object : TypeToken<List<DeviceIncomeListBean>>() {}.type
                        )
                        viewModel.incomeListData.value = StateData.Success(emptyList)
                        return
                    }

                    // 获取服务器提供的加密密钥
                    val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""

                    // 解密密钥
                    val decryptedKey = DataConvertUtil.decryptDataRSA(encryptedKey)

                    // 使用解密后的密钥解密业务数据
                    val decryptedJson = AESUtil.Decrypt(dataString, decryptedKey)
                    // If decryption returns null, incomeListData is set to an error.
                    LogUtil.debugInfo("decrypted", decryptedJson)

                    // 检查解密结果
                    if (decryptedJson != null) {
                        // 解析数据
                        val list: List<DeviceIncomeListBean> = Gson().fromJson<List<DeviceIncomeListBean>>(
                            decryptedJson,
                            object : TypeToken<List<DeviceIncomeListBean>>() {}.type
                        )
                        // The list comes straight from Gson. Decrypted text that is not a JSON
                        // array throws JsonSyntaxException, which the first catch handles.
                        viewModel.incomeListData.value = StateData.Success(list)
                    } else {
                        viewModel.incomeListData.value =
                            StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }

                else -> { // 错误情况
                    // A code that is not an integer, including a missing one, makes toInt throw.
                    // The generic catch then reports it as DECRYPT_ERROR.
                    httpConfig?.handlerNetworkError(code.toInt())
                    viewModel.incomeListData.value = StateData.Error(code, msg)
                }
            }
        } catch (e: JsonSyntaxException) {
            // 处理JSON解析异常
            viewModel.incomeListData.value =
                StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // 捕获其他异常
            viewModel.incomeListData.value =
                StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            // This catch also covers failures in the RSA or AES step and in toInt, and labels them
            // all DECRYPT_ERROR.
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
