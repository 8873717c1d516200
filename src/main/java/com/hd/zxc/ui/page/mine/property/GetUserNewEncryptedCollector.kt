/*
 * Collects the raw user reply, unwraps its JSON envelope, decrypts the data and publishes a
 * UserBean state to viewModel.getUserNewData. A code of "0" with empty data yields a UserBean
 * parsed from an empty object; otherwise the data is decrypted with a key derived from
 * encryptedKey and then parsed. Other codes go to httpConfig's error handler and become Error,
 * while parse failures become PARSE_ERROR and all other exceptions become DECRYPT_ERROR.
 */
package com.hd.zxc.ui.page.mine.property

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求成功，自定义解析器解析数据成功
 */
class GetUserNewEncryptedCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: QianbaoViewModel,
    model: QianbaoViewModel
) : FlowCollector<String> {
    /**
     * Exceptions are caught inside emit, so a bad reply sets an Error state instead of failing the
     * flow.
     */
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            // 使用Gson解析JSON
            val gson = Gson()
            val apiResponse: Map<*, *> = gson.fromJson(value, Map::class.java)

            // 安全获取字段值
            val code = apiResponse["code"]?.toString() ?: ""
            val msg = apiResponse["msg"]?.toString() ?: ""
            // Null data becomes "{}", and an empty JSON array prints as "[]"; both send the
            // success branch to the empty result.
            val dataJson = apiResponse["data"]?.toString() ?: "{}"

            // 处理不同响应码
            when (code) {
                "0" -> {
                    // 根据不同类型的数据结构处理
                    when {
                        // 空列表或空对象
                        dataJson == "[]" || dataJson == "{}" -> {
                            // Empty data still yields Success, carrying a UserBean parsed from an
                            // empty object rather than null.
                            val dataResult: UserBean = gson.fromJson("{}", GetUserNewPlainTypeToken().type)
                            viewModel.getUserNewData.value = StateData.Success(dataResult)
                        }
                        // 正常数据（对象或数组）
                        else -> {
                            val encryptedKey = apiResponse["encryptedKey"]?.toString() ?: ""
                            val plainText = AESUtil.Decrypt(
                                dataJson,
                                DataConvertUtil.decryptDataRSA(encryptedKey)
                            )
                            LogUtil.debugInfo("decrypted",plainText)
                            plainText?.let {
                                // A null plaintext skips this parse and sets DECRYPT_ERROR
                                // instead.
                                val dataResult: UserBean = gson.fromJson(it, GetUserNewEncryptedTypeToken().type)
                                viewModel.getUserNewData.value = StateData.Success(dataResult)
                            } ?: run {
                                viewModel.getUserNewData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                            }
                        }
                    }
                }
                else -> {
                    // 处理错误情况
                    httpConfig?.handlerNetworkError(code.toInt())
                    // A non-integer code, such as the empty string from a missing field, throws in
                    // toInt and ends as DECRYPT_ERROR.
                    viewModel.getUserNewData.value = StateData.Error(code, msg)
                }
            }
        } catch (e: JsonSyntaxException) {
            // JSON解析异常处理
            val errorMsg = "JSON解析失败: ${e.message}"
            viewModel.getUserNewData.value = StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", errorMsg)
        } catch (e: Exception) {
            // 其他异常处理
            val errorMsg = "数据处理异常: ${e.message}"
            viewModel.getUserNewData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
        }
    }
}
