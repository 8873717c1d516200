/*
 * Turns each raw JSON response string into a StateData on the view model's expend-record data. A
 * code of "0" with empty data gives an empty Success list. Other data is AES-decrypted with a key
 * that is first RSA-decrypted from encryptedKey, then parsed into records. Other codes go to the
 * optional HttpConfig and become Error, and thrown exceptions become PARSE_ERROR or DECRYPT_ERROR
 * states.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.PackageTimesExpendRecordBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 响应收集器，负责处理流中的每个响应数据
 */
internal class ResponseStringCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: PackageTimesViewModel,
    model: PackageTimesViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)

        // JsonSyntaxException is caught before the general Exception, so malformed JSON reports
        // PARSE_ERROR rather than DECRYPT_ERROR.
        try {
            // 解析完整响应包体
            val resultMap = Gson().fromJson(value, Map::class.java)

            val code = resultMap["code"]?.toString() ?: ""
            val msg = resultMap["msg"]?.toString() ?: ""
            // A missing data field defaults to "{}", so it takes the same empty-list path as an
            // empty object or array.
            val packageTime = resultMap["data"]?.toString() ?: "{}"

            if (code == "0") {
                if (packageTime == "[]" || packageTime == "{}") {
                    val token = ExpendRecordPlainListTypeToken().type
                    // Parsing the literal "[]" yields an empty list rather than null, so observers
                    // still receive a Success.
                    val result = Gson().fromJson<List<PackageTimesExpendRecordBean>>("[]", token)
                    viewModel.getPackageTimesExpendRecordData.setValue(
                        StateData.Success(data = result)
                    )
                } else {
                    // 先用RSA解出密钥，再用AES解密数据
                    val encryptedKey = resultMap["encryptedKey"]?.toString() ?: ""
                    val decryptedKey = DataConvertUtil.decryptDataRSA(encryptedKey)

                    val decrypted = AESUtil.Decrypt(packageTime, decryptedKey)
                    LogUtil.debugInfo("decrypted", decrypted)

                    // A null decryption result becomes a DECRYPT_ERROR state instead of a Success.
                    decrypted?.let {
                        val token = ExpendRecordListTypeToken().type
                        val result = Gson().fromJson<List<PackageTimesExpendRecordBean>>(it, token)
                        viewModel.getPackageTimesExpendRecordData.setValue(
                            StateData.Success(data = result)
                        )
                    } ?: run {
                        viewModel.getPackageTimesExpendRecordData.setValue(StateData.Error("DECRYPT_ERROR", "数据解密失败"))
                    }
                }

            } else {
                // code.toInt() throws on a non-integer code such as an empty string, and that ends
                // in the general catch as DECRYPT_ERROR.
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.getPackageTimesExpendRecordData.setValue(StateData.Error(code, msg))
            }

        } catch (e: JsonSyntaxException) {
            // JSON解析错误
            val errorMessage = "JSON解析失败: ${e.message}"
            viewModel.getPackageTimesExpendRecordData
                .setValue(StateData.Error("PARSE_ERROR", errorMessage))
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")

        } catch (e: Exception) {
            // 其他错误
            val errorMessage = "数据处理异常: ${e.message}"
            viewModel.getPackageTimesExpendRecordData
                .setValue(StateData.Error("DECRYPT_ERROR", errorMessage))
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
