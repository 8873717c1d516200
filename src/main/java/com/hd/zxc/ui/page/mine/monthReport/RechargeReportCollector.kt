/*
 * Turns recharge report responses into states on MonthReportViewModel.rechargeReportData.
 * RechargeReportCollector posts an already parsed list as Success.
 * RechargeReportEncryptedCollector reads code, msg and data from the raw String with Gson. On code
 * "0" it posts an empty list, or decrypts data with the RSA-decrypted encryptedKey as the AES key
 * and parses the result into MonthReportBean. Other codes and failures post Error states.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.MonthReportBean

class RechargeReportCollector(private val model: MonthReportViewModel) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // A null or non-List value makes this cast throw.
        model.rechargeReportData.setValue(StateData.Success(value as List<Nothing>))
    }
}

/**
 * Error codes posted when the response cannot be parsed or processed, in place of a server code.
 */
private const val PARSE_ERROR = "PARSE_ERROR"
private const val DECRYPT_ERROR = "DECRYPT_ERROR"

/**
 * 充值报表数据流接收器
 */
internal class RechargeReportEncryptedCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: MonthReportViewModel,
    outerViewModel: MonthReportViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            // 1. 使用Gson简单解析外层结构，不直接定义Bean类
            val gson = Gson()
            val mapType = Map::class.java
            val jsonMap: Map<*, *> = gson.fromJson(value, mapType)

            // 2. 获取基本字段
            val code = jsonMap["code"]?.toString() ?: ""
            val msg = jsonMap["msg"]?.toString() ?: ""
            // For example, a response without data gives "{}" and an empty array gives "[]", and
            // both take the empty-list path below without decrypting.
            val data = jsonMap["data"]?.toString() ?: "{}"

            // 3. 处理成功情况
            if (code == "0") {
                if (data == "[]" || data == "{}") {
                    // 正确使用MonthReportBean列表的TypeToken
                    val listType = EmptyListTypeToken.type
                    val list: List<MonthReportBean> = gson.fromJson("[]", listType)
                    viewModel.rechargeReportData.value = StateData.Success(list)
                } else {
                    // 4. 解密处理
                    val encryptedKey = jsonMap["encryptedKey"]?.toString() ?: ""
                    // A throw from the RSA or AES step falls to the generic catch and posts
                    // DECRYPT_ERROR.
                    val decryptedKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                    val decryptedData = AESUtil.Decrypt(data, decryptedKey)

                    LogUtil.debugInfo("decrypted", decryptedData)

                    // 5. 正确解析成功数据列表(MonthReportBean)
                    if (decryptedData != null) {
                        // A null decryption result posts DECRYPT_ERROR.
                        val successListType = SuccessListTypeToken.type
                        val successList: List<MonthReportBean> =
                            gson.fromJson(decryptedData, successListType)
                        viewModel.rechargeReportData.value = StateData.Success(successList)
                    } else {
                        viewModel.rechargeReportData.value = StateData.Error(DECRYPT_ERROR, "数据解密失败")
                    }
                }
            } else {
                // toInt throws for a non-integer code, so the Exception catch posts DECRYPT_ERROR
                // and the Error with code and msg is not posted.
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.rechargeReportData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // JsonSyntaxException is caught before the general Exception, so parse failures keep
            // their own PARSE_ERROR code.
            val errorMsg = "JSON解析失败: ${e.message}"
            viewModel.rechargeReportData.value = StateData.Error(PARSE_ERROR, errorMsg)
            LogUtil.debugInfo(PARSE_ERROR, errorMsg)
        } catch (e: Exception) {
            val errorMsg = "数据处理异常: ${e.message}"
            viewModel.rechargeReportData.value = StateData.Error(DECRYPT_ERROR, errorMsg)
            LogUtil.debugInfo(DECRYPT_ERROR, errorMsg)
        }
    }
}
