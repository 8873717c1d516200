/*
 * Turns plan report flow results into Success or Error states on the view model's
 * planReportDjData. The plain collector publishes an already parsed MonthReportBean list as it is.
 * The encrypted collector reads the raw response text, checks code, and then either returns an
 * empty list, decrypts data with an AES key recovered from encryptedKey by RSA, or publishes the
 * server code and message. Parsing and decrypting failures become Error states and are not thrown
 * on to the flow.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.hd.libs.state.StateData
import com.hd.zxc.bean.MonthReportBean
import kotlinx.coroutines.flow.FlowCollector
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.utils.LogUtil

/**
 * Sets Success once for each emitted list, with no check of content.
 */
class PlanReportDjPlainCollector(private val viewModel: MonthReportViewModel) :
    FlowCollector<List<MonthReportBean>> {
    override suspend fun emit(value: List<MonthReportBean>) {
        viewModel.planReportDjData.value = StateData.Success(value)
    }
}

class PlanReportDjEncryptedCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: MonthReportViewModel,
    viewModel1: MonthReportViewModel
) : FlowCollector<String> {
    override suspend fun emit(it: String) {
        LogUtil.debugInfo("onSuccess", it)
        try {
            // 手动处理嵌套JSON结构
            val wrapper = Gson().fromJson(it, Map::class.java)
            val c = wrapper["code"]?.toString() ?: ""
            val m = wrapper["msg"]?.toString() ?: ""
            // Empty JSON arrays and objects print as "[]" and "{}" after Gson parsing, and missing
            // data defaults to "{}", so all of them take the empty branch.
            val d = wrapper["data"]?.toString() ?: "{}"

            if (c == "0") {
                // 处理data为空的情况
                if (d == "[]" || d == "{}") {
                    // data为空数组或空对象时，直接解析为MonthReportBean列表，不进行AES解密
                    val emptyType = PlanReportDjEmptyListTypeToken().type
                    val dataBean: MutableList<MonthReportBean> = Gson().fromJson("[]", emptyType)
                    viewModel.planReportDjData.value = StateData.Success(dataBean)
                } else {
                    // data有数据时，先解密再解析
                    val encryptedKey = wrapper["encryptedKey"]?.toString() ?: ""

                    // 解密AES密钥
                    val aesKey = DataConvertUtil.decryptDataRSA(encryptedKey)

                    // AES解密data字段内容
                    val decrypted = AESUtil.Decrypt(d, aesKey)
                    LogUtil.debugInfo("decrypted", decrypted)

                    // 解密后的数据可能为空或null，需要安全处理
                    if (decrypted != null) {
                        val listType = PlanReportDjListTypeToken().type
                        val dataBean: MutableList<MonthReportBean> = Gson().fromJson(decrypted, listType)
                        viewModel.planReportDjData.value = StateData.Success(dataBean)
                    } else {
                        viewModel.planReportDjData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: 解密结果为空")
                        LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: 解密结果为空")
                    }
                }
            } else {
                // A non-numeric c throws in toInt, which the last catch reports as DECRYPT_ERROR.
                httpConfig?.handlerNetworkError(c.toInt())
                viewModel.planReportDjData.value = StateData.Error(c, m)
            }
        } catch (e: JsonSyntaxException) {
            // This catch must come before the Exception catch, which would otherwise also take
            // JsonSyntaxException.
            viewModel.planReportDjData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            viewModel.planReportDjData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
