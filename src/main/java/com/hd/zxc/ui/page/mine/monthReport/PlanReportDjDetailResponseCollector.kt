/*
 * Turns one raw response string into a state on planReportDjDetailData. With code "0" and
 * non-empty data, it decrypts data using a key recovered from encryptedKey and parses the result
 * as a detail list. With code "0" and empty data, it posts an empty list. Other codes go to
 * httpConfig's error handler and are posted as Error. Any Exception inside emit is caught and
 * posted as Error.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.MonthReportDetailBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 解析原始响应 JSON，必要时解密 data 字段，并更新详情数据的收集器
 */
class PlanReportDjDetailResponseCollector(private val httpConfig: HttpConfig?, private val model:MonthReportViewModel,
    model1: MonthReportViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value) // 直接输出原始响应
        try {
            // 从原始JSON中提取code、msg和data字段
            val gson = Gson()
            // An empty body makes fromJson return null, so the next line throws and ends in the
            // generic catch.
            val resultMap = gson.fromJson(value, Map::class.java)
            val code = resultMap["code"]?.toString() ?: ""
            val msg = resultMap["msg"]?.toString() ?: ""

            // Missing or null data becomes "{}", which is posted as an empty list.
            var dataStr = resultMap["data"]?.toString() ?: "{}"

            if (code == "0") {
                 // Empty JSON arrays and objects parse to collections whose toString is exactly
                 // "[]" or "{}", so both skip decryption.
                 if (dataStr != "[]"&&dataStr != "{}") {
                    // 对加密数据进行解密
                    val encryptedKey2 = resultMap["encryptedKey"]?.toString() ?: ""
                    // The AES key for data travels RSA-encrypted in encryptedKey.
                    val decryptedKey = DataConvertUtil.decryptDataRSA(encryptedKey2)
                    val decrypted = AESUtil.Decrypt(dataStr, decryptedKey)
                    LogUtil.debugInfo("decrypted", decrypted)
                    // A null decrypt result posts DECRYPT_ERROR.
                    decrypted?.let {
                        // 解析解密后的数据
                        val listType = object : TypeToken<List<MonthReportDetailBean>>() {}.type
                        val parsedData: List<MonthReportDetailBean> = gson.fromJson(decrypted, listType)
                        model.planReportDjDetailData.setValue(StateData.Success(parsedData))
                    } ?: run {
                        model.planReportDjDetailData.setValue(StateData.Error("DECRYPT_ERROR", "数据解密失败"))
                    }
                }else{
                     // 解析原始数据
                     val listType = object : TypeToken<List<MonthReportDetailBean>>() {}.type
                     // Parsing the literal "[]" yields an empty list, so empty data is a Success
                     // with no items.
                     val parsedData: List<MonthReportDetailBean> = gson.fromJson("[]", listType)
                     model.planReportDjDetailData.setValue(StateData.Success(parsedData))
                }
            } else {
                // A non-integer code throws here and ends in the generic catch as DECRYPT_ERROR.
                httpConfig?.handlerNetworkError(code.toInt())
                model.planReportDjDetailData.setValue(StateData.Error(code, msg))
            }

        } catch (e: JsonSyntaxException) {
            // Must stay above the generic catch; it covers both malformed raw JSON and malformed
            // decrypted JSON.
            model.planReportDjDetailData.setValue(StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}"))
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            model.planReportDjDetailData.setValue(StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}"))
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
