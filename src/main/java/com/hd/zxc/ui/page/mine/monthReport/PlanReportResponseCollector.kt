/*
 * Takes the raw plan-report response string and turns it into a StateData on planReportData. It
 * reads code, msg, data and encryptedKey from a Gson map. For code "0" with content, the AES key
 * is recovered from encryptedKey by RSA and decrypts data into a MonthReportBean list. Any other
 * code goes to the network-error handler and becomes an Error.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.MonthReportBean
import kotlinx.coroutines.flow.FlowCollector

internal class PlanReportResponseCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: MonthReportViewModel
) : FlowCollector<String> {

    /**
     * Writes LiveData through value, which Android allows only on the main thread, so this flow
     * must be collected there.
     */
    override suspend fun emit(value: String) {
        val response = value

        LogUtil.debugInfo("onSuccess", response)

        try {
            // In an untyped Map, Gson reads JSON numbers as Double, so a numeric code 0 prints as
            // "0.0".
            val responseMap: Map<*, *> = Gson().fromJson(response, Map::class.java)
            val code = responseMap["code"]?.toString() ?: ""
            val msg = responseMap["msg"]?.toString() ?: ""
            // An empty JSON array or object gives an empty list or map, whose toString is "[]" or
            // "{}". Encrypted data arrives as a string and passes through unchanged.
            val data = responseMap["data"]?.toString() ?: "{}"

            if (code == "0") {
                if (data != "[]" && data != "{}") {
                    // 数据有内容，需要解密
                    val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                    val aesKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                    val decryptedData = AESUtil.Decrypt(data, aesKey)
                    LogUtil.debugInfo("decrypted", decryptedData)

                    if (decryptedData != null) {
                        val listType = PlanReportDecryptedListToken().type
                        val list: List<MonthReportBean> = Gson().fromJson(decryptedData, listType)

                        // 创建成功状态
                        viewModel.planReportData.value = StateData.Success(list)
                    } else {
                        viewModel.planReportData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                } else {
                    // 空数据，直接返回
                    val listType = PlanReportPlainListToken().type
                    // Parsing "[]" gives a list with zero items, so observers see Success.
                    val list: List<MonthReportBean> = Gson().fromJson("[]", listType)

                    viewModel.planReportData.value = StateData.Success(list)
                }
            } else {
                // If code is not an integer, such as "" or "5.0", toInt throws and the generic
                // catch reports DECRYPT_ERROR.
                httpConfig?.handlerNetworkError(code.toInt())

                // 创建错误状态
                viewModel.planReportData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // JSON解析错误
            val errorMsg = "JSON解析失败: ${e.message}"
            // This catch comes before the Exception catch, so bad JSON in either parse is reported
            // as PARSE_ERROR.
            viewModel.planReportData.value = StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", errorMsg)
        } catch (e: Exception) {
            // 其他错误（如解密失败）
            val errorMsg = "数据处理异常: ${e.message}"
            viewModel.planReportData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
        }
    }
}
