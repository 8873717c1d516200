/*
 * Handles the raw JSON body of the create-order call. It reads the outer code, msg, data and
 * encryptedKey fields, then decrypts data with AES, using a key recovered by RSA from
 * encryptedKey. The result is published to the view model's createOrder state. Each outcome,
 * whether success, server error, decryption failure or parse failure, ends in one StateData write,
 * and nothing is emitted downstream.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.ChongzhiOrderBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * JSON 响应处理器
 */
class CreateOrderJsonCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: ChongzhiDetailViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
                // 先解析JSON外层结构，检查响应类型
                val jsonMap = com.google.gson.Gson().fromJson(value, Map::class.java) as Map<String, Any>
                // Gson reads untyped JSON numbers as Double, so the success test below matches
                // only a string code "0", and a missing code becomes an empty string.
                val responseCode = jsonMap["code"]?.toString() ?: ""
                val msg = jsonMap["msg"]?.toString() ?: ""
                // A missing or null data field falls back to "{}" and counts as empty success; an
                // empty object or array prints as "{}" or "[]".
                val dataString = jsonMap["data"]?.toString() ?: "{}"

                if (responseCode == "0") {
                    // 检查data是否为空/null
                    if (dataString == "[]" || dataString == "{}") {
                        // 成功但数据为空（包含null和空数组）
                        val emptyData: ChongzhiOrderBean = com.google.gson.Gson().fromJson("{}", CreateOrderPlainType().type)
                        viewModel.createOrder.value = StateData.Success(emptyData)
                    } else {
                        // 有加密数据，先解密再转换

                        // 提取encryptedKey并解密
                        val encryptedKey = jsonMap["encryptedKey"]?.toString() ?: ""
                        // The RSA step yields the AES key that the next step applies to the data
                        // field.
                        val rsaPrivateKey = DataConvertUtil.decryptDataRSA(encryptedKey)

                        // 解密data字段
                        val decryptedData = AESUtil.Decrypt(dataString, rsaPrivateKey)
                        LogUtil.debugInfo("decrypted", decryptedData)

                        // 直接使用Gson反序列化解密数据到ChongzhiOrderBean
                        decryptedData?.let { jsonData ->
                            val type = CreateOrderDecryptedType().type
                            // A null result from Decrypt skips this block and posts DECRYPT_ERROR.
                            val data: ChongzhiOrderBean = com.google.gson.Gson().fromJson(jsonData, type)
                            viewModel.createOrder.value = StateData.Success(data)
                        } ?: run {
                            viewModel.createOrder.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                        }
                    }
                } else {
                    // 处理服务器错误
                    httpConfig?.handlerNetworkError(responseCode.toInt())
                    // A non-integer code makes toInt throw before this write, so the generic catch
                    // below reports it as DECRYPT_ERROR.
                    viewModel.createOrder.value = StateData.Error(responseCode, msg)
                }

            } catch (e: com.google.gson.JsonSyntaxException) {
                // JSON解析错误
                viewModel.createOrder.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
                LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
            } catch (e: Exception) {
                // AES解密、RSA解密或其他处理错误
                viewModel.createOrder.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                // This branch receives every failure other than a JSON syntax error, such as RSA
                // or AES errors, and passes on only the exception text.
                LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            }
    }
}
