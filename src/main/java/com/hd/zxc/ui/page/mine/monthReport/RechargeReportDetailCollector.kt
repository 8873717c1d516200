/*
 * Reads each raw response string emitted upstream and pulls code, msg, data and encryptedKey out
 * of it. It then writes the result into model.rechargeReportDetailData as Success, holding a list
 * of MonthReportDetailBean, or as Error. When code is "0" and data is present, data is decrypted
 * with a key recovered from encryptedKey and parsed as a list. Any other code goes to the
 * httpConfig error hook and then becomes Error. Exceptions inside the try become PARSE_ERROR or
 * DECRYPT_ERROR states.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.google.gson.Gson
import com.hd.libs.config.HttpConfig
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.MonthReportDetailBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns a raw response string into detail state: Success or Error.
 */
class RechargeReportDetailCollector (
    private val httpConfig: HttpConfig?,
    private val model: MonthReportViewModel,
    model1: MonthReportViewModel,
) : FlowCollector<String> {
    override suspend fun emit(it: String) {
        LogUtil.debugInfo("onSuccess", it)
        try {
            // Read code, msg and data by hand
            val json = Gson().fromJson(it, Map::class.java)
            // This only counts as success below if the value's toString is exactly "0"; a missing
            // code gives "" and takes the error branch.
            val code = json["code"]?.toString() ?: ""
            val msg = json["msg"]?.toString() ?: ""
            // Gson reads an empty JSON array or object as an empty list or map, whose toString is
            // "[]" or "{}", so both reach the empty branch below. A string value is used as it
            // stands, as the ciphertext.
            val dataString = json["data"]?.toString() ?: "{}" // empty JSON by default
            
            if (code == "0") {
                if (dataString == "[]" || dataString == "{}") {
                    // Empty data still counts as success
                    val type = object : com.google.gson.reflect.TypeToken<List<MonthReportDetailBean>>() {}.type
                    val data = Gson().fromJson<List<MonthReportDetailBean>>("[]", type)
                    model.rechargeReportDetailData.value = StateData.Success(data)
                    return
                }
                // The AES key comes RSA-encrypted in encryptedKey
                val encryptedKey = json["encryptedKey"]?.toString() ?: ""
                val decryptedData = com.hd.libs.net.dataconvert.AESUtil.Decrypt(
                    dataString, 
                    com.hd.libs.net.dataconvert.DataConvertUtil.decryptDataRSA(encryptedKey)
                )
                LogUtil.debugInfo("decrypted", decryptedData)
                
                // Decrypted data is a JSON array
                if (decryptedData != null) {
                    val type = object : com.google.gson.reflect.TypeToken<List<MonthReportDetailBean>>() {}.type
                    val data = Gson().fromJson<List<MonthReportDetailBean>>(decryptedData, type)
                    model.rechargeReportDetailData.value = StateData.Success(data)
                } else {
                    model.rechargeReportDetailData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                }
            } else {
                // A code that is not an integer string makes toInt throw, and the generic catch
                // below reports that as DECRYPT_ERROR.
                httpConfig?.handlerNetworkError(code.toInt())
                val errorMsg = msg
                model.rechargeReportDetailData.value = StateData.Error(code, errorMsg)
            }
        } catch (e: com.google.gson.JsonSyntaxException) {
            // This is caught ahead of Exception because it is a subclass, so a malformed envelope
            // or malformed decrypted JSON reports PARSE_ERROR.
            model.rechargeReportDetailData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            model.rechargeReportDetailData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
