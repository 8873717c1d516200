/*
 * Reads the raw bank-card list response and sets one state on the view model's
 * getBankCardListData. The outer JSON becomes a plain map. A code of "0" leads either to an empty
 * list or to decrypting data with a key recovered from encryptedKey. Any other code goes to the
 * HTTP config's error handler and becomes an Error. Each outcome ends in one state assignment,
 * parse and decryption failures included.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.google.gson.Gson
import com.hd.libs.config.HttpConfig
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.BankCardItem
import kotlinx.coroutines.flow.FlowCollector

class CashOutBankCardListResponseCollector(
    private val httpConfig: HttpConfig?,
    private val model: CashOutViewModel,
    model1: CashOutViewModel,
) : FlowCollector<String> {


    override suspend fun emit(it: String): Unit {
        LogUtil.debugInfo("onSuccess", it)

        try {
            // 1. 手动解析JSON字符串为Map
            val gson = Gson()
            // Gson's default map values leave a string data field unchanged. An empty JSON object
            // or array prints as "{}" or "[]" through toString, the same as the default used when
            // data is missing.
            val map = gson.fromJson(it, Map::class.java)

            // 2. 提取各个字段（处理可能为null的情况）
            val code = map["code"]?.toString() ?: ""
            val msg = map["msg"]?.toString() ?: ""
            val dataJson = map["data"]?.toString() ?: "{}"

            // Success is recognised only when the code's string form is exactly "0".
            if (code == "0") {
                // 3. 检查data是否为空数组或空对象
                if (dataJson == "[]" || dataJson == "{}") {
                    // 空数据无需解密，直接解析为空列表
                    val list = gson.fromJson<List<BankCardItem>>(
                        "[]",
                        CashOutBankCardListEmptyTypeToken().type
                    )
                    model.getBankCardListData.value = com.hd.libs.state.StateData.Success(list)
                    // Returning here keeps the decryption steps below from running on empty data.
                    return
                }

                // 4. 获取动态密钥（自动转换为String类型）
                val encryptedKey =
                    map["encryptedKey"]?.toString().orEmpty() // 安全转换为String，为空则返回空字符串

                // 5. 解密data（传入动态密钥）
                val decrypted = com.hd.libs.net.dataconvert.AESUtil.Decrypt(
                    dataJson,
                    com.hd.libs.net.dataconvert.DataConvertUtil.decryptDataRSA(
                        encryptedKey
                    )
                )
                LogUtil.debugInfo("decrypted", decrypted)
                // 6. 解析解密后的数据
                if (decrypted != null) {
                    // The decrypted text must be a JSON array of cards; anything else throws
                    // JsonSyntaxException, caught below as PARSE_ERROR.
                    val list = gson.fromJson<List<BankCardItem>>(
                        decrypted,
                        CashOutBankCardListTypeToken().type
                    )
                    model.getBankCardListData.value = com.hd.libs.state.StateData.Success(list)
                } else {
                    // A null result from Decrypt gets the same DECRYPT_ERROR code that the generic
                    // catch uses.
                    model.getBankCardListData.value =
                        com.hd.libs.state.StateData.Error("DECRYPT_ERROR", "数据处理异常")
                }
            } else {
                // A code that is not an integer makes toInt throw, and the generic catch then
                // posts DECRYPT_ERROR instead of the server's code.
                httpConfig?.handlerNetworkError(code.toInt())
                model.getBankCardListData.value =
                    com.hd.libs.state.StateData.Error(code, msg)
            }
        } catch (e: com.google.gson.JsonSyntaxException) {
            // This catch must stay before the generic one: JsonSyntaxException is an Exception and
            // would otherwise be reported as DECRYPT_ERROR.
            val errorMsg = "JSON解析失败: ${e.message}"
            model.getBankCardListData.value =
                com.hd.libs.state.StateData.Error("PARSE_ERROR", errorMsg)
            LogUtil.debugInfo("PARSE_ERROR", errorMsg)
        } catch (e: Exception) {
            val errorMsg = "数据处理异常: ${e.message}"
            model.getBankCardListData.value =
                com.hd.libs.state.StateData.Error("DECRYPT_ERROR", errorMsg)
            LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
        }
    }


}
