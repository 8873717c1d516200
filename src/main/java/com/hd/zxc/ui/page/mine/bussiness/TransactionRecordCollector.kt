/*
 * Turns price-log responses into states on getTransactionRecordData of MinePropertyViewModel
 * through two flow collectors. The plain collector takes an already parsed PriceLogItem list and
 * publishes it as Success. The other takes the raw response text and reads code, msg, data and
 * encryptedKey with Gson. It decrypts non-empty data, parses the result into a list and publishes
 * Success or Error. A nonzero code is also passed to handlerNetworkError on HttpConfig.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.state.StateData
import com.hd.zxc.bean.PriceLogItem
import kotlinx.coroutines.flow.FlowCollector
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.utils.LogUtil

/**
 * 记录流收集
 */
class TransactionRecordPlainCollector(
    private val viewModel: MinePropertyViewModel
) : FlowCollector<List<PriceLogItem>> {

    override suspend fun emit(result: List<PriceLogItem>) {
        viewModel.getTransactionRecordData.value = StateData.Success(result)
    }
}

/**
 * Parses the raw response string and always ends in a success or error state on viewModel; a null
 * decryption result ends in DECRYPT_ERROR.
 */
class TransactionRecordCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: MinePropertyViewModel,
    otherViewModel: MinePropertyViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val str = value
        LogUtil.debugInfo("onSuccess", str)

        try {
            val gson = Gson()
            val map = gson.fromJson(str, Map::class.java) as Map<String, Any>

            val code = map["code"]?.toString() ?: ""
            val msg = map["msg"]?.toString() ?: ""
            // An empty data array prints as "[]", an empty object as "{}", and a missing field
            // falls back to "{}", so all three count as no data.
            val dataStr = map["data"]?.toString() ?: "{}"

            if (code == "0") {
                // Any other text goes to decryption, including the toString of a non-empty array
                // or object.
                if (!(dataStr == "[]" || dataStr == "{}")) {
                    // 非空数据为加密内容，先用RSA解出AES密钥再解密
                    val encryptedKey = map["encryptedKey"]?.toString() ?: ""
                    val decrypted = AESUtil.Decrypt(
                        dataStr,
                        DataConvertUtil.decryptDataRSA(encryptedKey)
                    )

                    LogUtil.debugInfo("decrypted", decrypted)

                    // If decryption yields null, DECRYPT_ERROR is set.
                    decrypted?.let {
                        // This Type is Gson's target for the decrypted text, and the result is
                        // used as List<PriceLogItem>. Text that does not fit throws, and the catch
                        // blocks below report it.
                        val type = TransactionRecordTypeToken().type
                        val resultList: List<PriceLogItem> = gson.fromJson(it, type)
                        viewModel.getTransactionRecordData.setValue(StateData.Success(resultList))
                    } ?: run {
                        viewModel.getTransactionRecordData.setValue(StateData.Error("DECRYPT_ERROR", "数据解密失败"))
                    }
                } else {
                    // 处理空数据情况
                    val type = TransactionRecordFallbackTypeToken().type
                    // Parsing the fixed text "[]" gives an empty list, so both empty cases end in
                    // Success with no items.
                    val resultList: List<PriceLogItem> = gson.fromJson("[]", type)
                    viewModel.getTransactionRecordData.setValue(StateData.Success(resultList))

                }
            } else {
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.getTransactionRecordData.setValue(StateData.Error(code, msg))
            }
        } catch (e: JsonSyntaxException) {
            // JSON解析异常处理
            val errorMsg = "JSON解析失败: ${e.message}"
            viewModel.getTransactionRecordData.setValue(StateData.Error("PARSE_ERROR", errorMsg))
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // 其他异常处理
            val errorMsg = "数据处理异常: ${e.message}"
            // Any exception other than JsonSyntaxException is published as DECRYPT_ERROR with its
            // message. This includes failures from key recovery, from decryption, or from
            // converting code with toInt.
            viewModel.getTransactionRecordData.setValue(StateData.Error("DECRYPT_ERROR", errorMsg))
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
