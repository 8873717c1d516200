/*
 * Parses a raw JSON response string and publishes the result to the view model's pay-record state.
 * Code "0" with empty data gives a successful empty list. Other data is decrypted with AESUtil
 * using a key obtained from the encryptedKey field through DataConvertUtil.decryptDataRSA, then
 * parsed as a record list. Any other code goes to the HTTP config's network-error handler and is
 * published as an error. Exceptions become PARSE_ERROR or DECRYPT_ERROR states.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.PackageTimesPayRecordBean

import java.lang.reflect.Type

import kotlinx.coroutines.flow.FlowCollector

/**
 * 响应数据收集器
 */
class PackageTimesResponseCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: PackageTimesViewModel,
    viewModel1: PackageTimesViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            val jsonMap = Gson().fromJson(value, Map::class.java)
            val code = jsonMap["code"]?.toString() ?: ""
            val msg = jsonMap["msg"]?.toString() ?: ""
            // A missing data field defaults to "{}", so it takes the empty-list branch below.
            val encryptedData = jsonMap["data"]?.toString() ?: "{}"

            if (code == "0") {
                // An empty array and an empty object both mean there are no records. Parsing "[]"
                // publishes a Success holding an empty list.
                if (encryptedData == "[]" || encryptedData == "{}") {
                    val type: Type = object : TypeToken<List<PackageTimesPayRecordBean?>?>() {}.type
                    val data: List<PackageTimesPayRecordBean> = Gson().fromJson<List<PackageTimesPayRecordBean>>("[]", type)
                    viewModel.getPackageTimesPayRecordData.value = StateData.Success(data)
                } else {
                    val encryptedKey = jsonMap["encryptedKey"]?.toString() ?: ""
                    // A missing encryptedKey is passed on as an empty string. Any failure it
                    // causes is caught by the general handler below.
                    val aesKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                    val decryptedData = AESUtil.Decrypt(encryptedData, aesKey)
                    LogUtil.debugInfo("decrypted", decryptedData)
                    // A null result from the decryption is published as DECRYPT_ERROR instead of
                    // being parsed.
                    if (decryptedData != null) {
                        val type: Type = object : TypeToken<List<PackageTimesPayRecordBean?>?>() {}.type
                        val data: List<PackageTimesPayRecordBean> = Gson().fromJson<List<PackageTimesPayRecordBean>>(decryptedData, type)
                        viewModel.getPackageTimesPayRecordData.value = StateData.Success(data)
                    } else {
                        viewModel.getPackageTimesPayRecordData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            } else {
                // When a config is present, it receives the numeric code before the error is
                // published. A code that is not an integer throws here and falls into the general
                // catch.
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.getPackageTimesPayRecordData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            val errorMsg = "JSON解析失败: ${e.message}"
            viewModel.getPackageTimesPayRecordData.value = StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            val errorMsg = "数据处理异常: ${e.message}"
            viewModel.getPackageTimesPayRecordData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
