/*
 * Flow collectors that turn transaction-record responses into StateData on a view model's
 * getTransactionRecordData. The two list collectors post Success with whatever list arrives.
 * QianbaoTransactionRecordCollector takes the raw response string, reads code, msg, data and
 * encryptedKey from it, and decrypts and parses the data into a FanliDetailItem list. It posts
 * Error when the code is non-zero or when decryption or parsing fails.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.zxc.bean.PriceLogItem
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector
import com.hd.zxc.bean.FanliDetailItem
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.utils.LogUtil

/**
 * Posts the received PriceLogItem list to MinePropertyViewModel's transaction-record state, not to
 * its price-log state.
 */
class TransactionRecordPlainCollector(
    private val model: MinePropertyViewModel
) : FlowCollector<List<PriceLogItem>> {
    override suspend fun emit(value: List<PriceLogItem>) {
        model.getTransactionRecordData.value = StateData.Success(value)
    }
}

/**
 * Counterpart for QianbaoViewModel, used when the response has already been parsed into
 * FanliDetailItem items.
 */
class QianbaoTransactionListCollector(private val model: QianbaoViewModel) : FlowCollector<List<FanliDetailItem>> {

    override suspend fun emit(value: List<FanliDetailItem>) {
        model.getTransactionRecordData.value = StateData.Success(value)
    }
}

/**
 * 交易记录 - 数据收集构造函数
 */
class QianbaoTransactionRecordCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: QianbaoViewModel,
    viewModel1: QianbaoViewModel
) : FlowCollector<String> {
    /**
     * Follows the same order as the encrypted price-log path: parse the envelope, check the code,
     * take the empty-data shortcut, then do RSA key recovery and AES decryption.
     */
    override suspend fun emit(value: String) {
        val jsonString = value
        LogUtil.debugInfo("onSuccess", jsonString)

        try {
            val gson = Gson()
            val responseMap: Map<*, *> = gson.fromJson(jsonString, Map::class.java)

            val code = responseMap["code"]?.toString() ?: ""
            val msg = responseMap["msg"]?.toString() ?: ""
            var data = responseMap["data"]?.toString() ?: "{}"

            if (code == "0") {
                // Data of "[]" or "{}", which includes a missing data field, gives Success with an
                // empty list and skips decryption.
                if (data == "[]" || data == "{}") {
                    // 直接解析空数据
                    val type = TransactionListType().type
                    val transactionList: List<FanliDetailItem> = gson.fromJson<List<FanliDetailItem>>("[]", type)
                    viewModel.getTransactionRecordData.value = StateData.Success(transactionList)
                } else {
                    // 处理RSA解密
                    val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                    // encryptedKey is RSA-decrypted into the AES key for data; a null result is
                    // reported as DECRYPT_ERROR below.
                    var decryptedResult = AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                    LogUtil.debugInfo("decrypted", decryptedResult)

                    // 解析解密后的数据
                    if (decryptedResult != null){
                        val type = DecryptedTransactionListType().type
                        val transactionList: List<FanliDetailItem> = gson.fromJson<List<FanliDetailItem>>(decryptedResult, type)
                        viewModel.getTransactionRecordData.value = StateData.Success(transactionList)
                    } else {
                        viewModel.getTransactionRecordData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            } else {
                // A non-zero code goes to httpConfig, when given, and then Error(code, msg) is
                // posted; a non-integer code makes toInt throw into the DECRYPT_ERROR catch.
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.getTransactionRecordData.value = StateData.Error(code, msg)
            }

        } catch (e: JsonSyntaxException) {
            // Caught before Exception so that JSON errors, including those in the decrypted list,
            // are reported as PARSE_ERROR.
            viewModel.getTransactionRecordData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            viewModel.getTransactionRecordData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
