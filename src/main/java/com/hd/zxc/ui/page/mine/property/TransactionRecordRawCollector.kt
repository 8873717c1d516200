/*
 * Decodes one response body into MinePropertyViewModel's getTransactionRecordData. The body is
 * read as a JSON map. Code "0" leads either to an empty list or to decrypting data with a key from
 * decryptDataRSA and parsing the result as a list. Any other code goes to httpConfig and becomes
 * an Error.
 */
package com.hd.zxc.ui.page.mine.property

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.PriceLogItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns one raw response body into record state, either Success or Error. A null decryption sets
 * DECRYPT_ERROR.
 */
class TransactionRecordRawCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: MinePropertyViewModel,
    viewModel1: MinePropertyViewModel
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        LogUtil.debugInfo("onSuccess", value)
        // 按异常类型分别处理
        try {
            // 解析响应
            val respMap: Map<*, *> = Gson().fromJson(value, MutableMap::class.java)
            val code = respMap["code"]?.toString() ?: ""
            val msg = respMap["msg"]?.toString() ?: ""
            // A missing data key falls back to "{}" and so counts as an empty list.
            val encryptedData = respMap["data"]?.toString() ?: "{}"

            // Only the exact string "0" counts as success, and every other code takes the
            // business-error branch.
            if (code == "0") {
                // 检查数据是否为空（[] 或 {}）
                if (encryptedData != "[]" && encryptedData != "{}") {
                    // 数据不为空，执行解密
                    val encryptedKey = respMap["encryptedKey"]?.toString() ?: ""
                    // Exceptions from either decryption call land in the DECRYPT_ERROR catch.
                    val aesKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                    val decryptedData = AESUtil.Decrypt(encryptedData, aesKey)
                    LogUtil.debugInfo("decrypted", decryptedData)

                    // 判空解密结果
                    if (decryptedData != null) {
                        // A null decryption skips this block and posts DECRYPT_ERROR below.
                        val listType = object : TypeToken<List<PriceLogItem>>() {}.type
                        // Decrypted text that is not a JSON list throws here and is reported as
                        // PARSE_ERROR.
                        val result: List<PriceLogItem> = Gson().fromJson<List<PriceLogItem>>(decryptedData, listType)
                        viewModel.getTransactionRecordData.value = StateData.Success(result)
                    } else {
                        viewModel.getTransactionRecordData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                } else {
                    // 数据为空 [] 或 {}，直接按列表类型解析
                    val listType = object : TypeToken<List<PriceLogItem>>() {}.type
                    // Parsing "[]" yields an empty list, so "[]" and "{}" data both post Success
                    // with zero items.
                    val result: List<PriceLogItem> = Gson().fromJson<List<PriceLogItem>>("[]", listType)
                    viewModel.getTransactionRecordData.value = StateData.Success(result)
                }
            } else {
                // 业务错误
                httpConfig?.handlerNetworkError(code.toInt())
                // A non-integer code makes toInt throw first, so it is posted as DECRYPT_ERROR
                // instead.
                viewModel.getTransactionRecordData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // JSON 解析异常，明确记录解析失败
            val errorMsg = "JSON解析失败: ${e.message}"
            // Must stay before the Exception catch, which would otherwise also take
            // JsonSyntaxException.
            viewModel.getTransactionRecordData.value = StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", errorMsg)
        } catch (e: Exception) {
            // 其他异常（解密等），明确记录错误
            val errorMsg = "数据处理异常: ${e.message}"
            viewModel.getTransactionRecordData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
        }
    }
}
