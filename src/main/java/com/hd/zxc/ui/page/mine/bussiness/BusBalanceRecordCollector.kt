/*
 * Handles the raw response of the balance-record request and writes the outcome to the view
 * model's getBusBalanceRecordData. Gson reads the string as a map of code, msg, data and
 * encryptedKey. For code "0", empty data gives an empty list, while other data is decrypted and
 * parsed into a FanliDetailItem list: RSA recovers the key, then AES decrypts the payload. Other
 * codes are passed to httpConfig and published as an Error, and any exception is caught and
 * published as an Error as well.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.FanliDetailItem
import kotlinx.coroutines.flow.FlowCollector

class BusBalanceRecordCollector(
    val httpConfig: HttpConfig?,
    private val model: BusViewModel,
    other: BusViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        
        try {
            // 首先解析完整的JSON字符串
            val dataMap: Map<*, *> = Gson().fromJson(value, Map::class.java)
            
            // 提取各个字段
            val code = dataMap["code"]?.toString() ?: ""
            val msg = dataMap["msg"]?.toString() ?: ""
            // Absent or null data falls back to "{}", which the success branch turns into an empty
            // list.
            val encryptedData = dataMap["data"]?.toString() ?: "{}"
            val encryptedKey = dataMap["encryptedKey"]?.toString() ?: ""
            
            // 检查code是否为0（成功）
            if (code == "0") {
                // data为{}或[]，直接解析成TypeToken<List<FanliDetailItem>>
                if (encryptedData == "{}" || encryptedData == "[]") {
                    val type = object : TypeToken<List<FanliDetailItem>>() {}.type
                    val resultList: List<FanliDetailItem> = Gson().fromJson("[]", type)
                    model.getBusBalanceRecordData.value = StateData.Success(resultList)
                } else {
                    // data 为其他情况，走解密流程
                    val decryptedAesKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                    val decryptedData = AESUtil.Decrypt(encryptedData, decryptedAesKey)
                    LogUtil.debugInfo("decrypted", decryptedData)
                    
                    // 使用Gson解析成List类型
                    if (decryptedData != null) {
                        val type = object : TypeToken<List<FanliDetailItem>>() {}.type
                        val resultList: List<FanliDetailItem> = Gson().fromJson(decryptedData, type)
                        
                        model.getBusBalanceRecordData.value = StateData.Success(resultList)
                    } else {
                        model.getBusBalanceRecordData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            } else {
                // code不为0，调用httpConfig的处理方法
                httpConfig?.handlerNetworkError(code.toInt())

                model.getBusBalanceRecordData.value = StateData.Error(code, msg)
            }
            
        } catch (e: JsonSyntaxException) {
            // JSON 解析失败
            val errorMsg = "JSON解析失败: ${e.message}"
            model.getBusBalanceRecordData.value = StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", errorMsg)
        } catch (e: Exception) {
            // 其他异常
            val errorMsg = "数据处理异常: ${e.message}"
            // Every other failure, including decryption and number conversion, is reported under
            // DECRYPT_ERROR.
            model.getBusBalanceRecordData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
        }
    }
}
