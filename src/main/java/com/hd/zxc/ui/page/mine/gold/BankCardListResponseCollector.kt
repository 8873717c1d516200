/*
 * Turns the raw bank-card-list response string into a Success or an Error on the model's
 * getBankCardListData. The outer JSON is read as a map. When code is "0" and data is not empty,
 * encryptedKey is RSA-decrypted and used to AES-decrypt data, which Gson then parses into a
 * BankCardItem list. Empty data gives an empty list, while any other code is passed to httpConfig
 * and reported as an Error. Exceptions are caught inside emit because a flow's catch operator does
 * not cover the collector.
 */
package com.hd.zxc.ui.page.mine.gold

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.BankCardItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * 银行卡列表响应收集器
 * 处理获取银行卡列表的响应数据，进行解密和业务逻辑处理
 */
class BankCardListResponseCollector(
    private val httpConfig: HttpConfig?,
    private val model: GoldDetailViewModel
) : FlowCollector<String> {
    
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            // 第一步：解析外层JSON
            val outerMap = Gson().fromJson(value, Map::class.java) as Map<String, Any?>
            val code = outerMap["code"]?.toString() ?: ""
            val msg = outerMap["msg"]?.toString() ?: ""
            // A missing data field defaults to "{}", and an empty array or object prints as "[]"
            // or "{}", so each of these yields an empty list.
            val encryptedData = outerMap["data"]?.toString() ?: "{}"
            
            if (code == "0") {
                if (encryptedData != "[]" && encryptedData != "{}") {
                    // 加密模式：需要解密
                    val encryptedKey = outerMap["encryptedKey"]?.toString() ?: ""
                    val decryptedKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                    val decryptedData = AESUtil.Decrypt(encryptedData, decryptedKey)
                    
                    LogUtil.debugInfo("decrypted", decryptedData)
                    // A null decryption result becomes DECRYPT_ERROR instead of a parse attempt.
                    decryptedData?.let { dataString ->
                        val type = BankCardListTypeToken().type
                        val bankCardItemList: List<BankCardItem> = Gson().fromJson(dataString, type)
                        model.getBankCardListData.value = StateData.Success(bankCardItemList)
                    } ?: run {
                        model.getBankCardListData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                } else {
                    val type = BankCardListFallbackTypeToken().type
                    val bankCardItemList: List<BankCardItem> = Gson().fromJson("[]", type)
                    model.getBankCardListData.value = StateData.Success(bankCardItemList)
                }
            } else {
                // A non-numeric code, such as the empty default, makes parseInt throw, and this
                // ends in the generic DECRYPT_ERROR branch.
                httpConfig?.handlerNetworkError(Integer.parseInt(code))
                model.getBankCardListData.value = StateData.Error(code, msg)
            }
            
        } catch (e: JsonSyntaxException) {
            // JSON解析错误
            val errorMsg = "JSON解析失败: ${e.message}"
            model.getBankCardListData.value = StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", errorMsg)
        } catch (e: Exception) {
            // 其他错误
            val errorMsg = "数据处理异常: ${e.message}"
            model.getBankCardListData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
        }
    }
}
