/*
 * Reads the raw string reply of the second create-order call and turns it into
 * createOrderSecondData state. A code of "0" with non-empty data means the data is decrypted with
 * AES, using a key that is first RSA-decrypted, and then read as a ChongzhiOrderBean; empty data
 * yields a bean parsed from "{}". Any other code goes to httpConfig's network-error handler and is
 * posted as Error, while parse or processing failures become PARSE_ERROR or DECRYPT_ERROR.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.ChongzhiOrderBean
import kotlinx.coroutines.flow.FlowCollector

class CreateOrderSecondDecryptCollector(private val httpConfig: HttpConfig?, private val model: ChongzhiDetailViewModel, private val viewModelCopy:ChongzhiDetailViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        
        try {
            // 解析JSON响应
            val gson = Gson()
            val responseObj = gson.fromJson(value, Map::class.java)
            
            // A missing code becomes "", which fails the "0" check; the later toInt then throws,
            // and the generic catch posts DECRYPT_ERROR.
            val code = responseObj["code"]?.toString() ?: ""
            val msg = responseObj["msg"]?.toString() ?: ""
            // Absent or null data defaults to "{}", so it takes the empty-data branch.
            val dataJson = responseObj["data"]?.toString() ?: "{}"
            
            // 检查响应码
            if (code == "0") {
                // 成功响应 - data非空时先解密再解析，否则直接解析
                if (dataJson != "[]" && dataJson != "{}" ) {
                    // 获取加密密钥
                    val encryptedKey = (responseObj["encryptedKey"] ?: "").toString()
                    // 解密字符串
                    val decodeStr = AESUtil.Decrypt(
                        dataJson,
                        DataConvertUtil.decryptDataRSA(encryptedKey)
                    )
                    
                    LogUtil.debugInfo("decrypted", decodeStr)
                    
                    // When decryption returns null, DECRYPT_ERROR is posted.
                    if (decodeStr != null) {
                        
                        val decryptedBean: ChongzhiOrderBean = Gson().fromJson<ChongzhiOrderBean>(decodeStr, CreateOrderSecondDecryptedBeanToken().type)
                        model.createOrderSecondData.value = StateData.Success(decryptedBean)
                    } else {
                        model.createOrderSecondData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }else{
                    // An empty payload still reports Success, with a bean holding only default
                    // field values.
                    val decryptedBean: ChongzhiOrderBean = Gson().fromJson<ChongzhiOrderBean>("{}", CreateOrderSecondBeanToken().type)
                    model.createOrderSecondData.value = StateData.Success(decryptedBean)
                }
            } else {
                // The handler runs before the Error is posted, and it receives the code as an Int.
                httpConfig?.handlerNetworkError(code.toInt())
                model.createOrderSecondData.value =
                    StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            // 处理JSON语法错误
            val errorMsg = "JSON解析失败: ${e.message}"
            // JsonSyntaxException is caught first because it is also an Exception; with the two
            // catches swapped, it would be reported as DECRYPT_ERROR.
            model.createOrderSecondData.value = StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // 处理其他异常
            val errorMsg = "数据处理异常: ${e.message}"
            model.createOrderSecondData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }

}
