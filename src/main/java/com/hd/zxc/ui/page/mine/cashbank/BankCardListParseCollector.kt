/*
 * Turns one raw JSON response string into a bank card list state on the view model. The outer
 * object is read into a Map. Code "0" with empty data posts an empty Success, and other data is
 * decrypted and parsed into the list. Any other code goes to httpConfig's error handler, when
 * present, before Error is posted with that code and msg. Malformed JSON posts PARSE_ERROR, and
 * any other exception posts DECRYPT_ERROR.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.BankCardItem
import kotlinx.coroutines.flow.FlowCollector

class BankCardListParseCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: CashBankListViewModel,
    private val model: CashBankListViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val response = value
        LogUtil.debugInfo("onSuccess", response)

        // Every path writes Success or Error; a null decrypt result posts DECRYPT_ERROR.
        try {
            // 1. 手动解析外层JSON
            val outerMap = Gson().fromJson(response, Map::class.java) as Map<String, Any>

            // 2. 提取各个字段
            val code = outerMap["code"]?.toString() ?: ""
            val msg = outerMap["msg"]?.toString() ?: ""
            // A missing data field becomes "{}", and an empty JSON array or object prints as "[]"
            // or "{}", so all three take the empty-list branch.
            val dataStr = outerMap["data"]?.toString() ?: "{}"


            if (code == "0") {
                // Example: {"code":"0","data":[]} gives dataStr "[]" and posts Success with an
                // empty list without ever reading encryptedKey.
                if (dataStr == "[]" || dataStr == "{}") {
                    // 定义正确的类型
                    val listType = BankCardListPlainTypeToken().type
                    val bankCardList: List<BankCardItem> = Gson().fromJson<List<BankCardItem>>("[]", listType)
                    // 发送成功结果
                    viewModel.getBankCardListData.value = StateData.Success(bankCardList)
                } else {
                    // 3. 提取密钥
                    var encryptedKey = ""
                    // Non-empty data goes to AESUtil.Decrypt with the key that decryptDataRSA
                    // returns for encryptedKey; when that field is absent, the key string passed
                    // stays empty.
                    outerMap["encryptedKey"]?.let { encryptedKey = it.toString() }
                    // 4. 手动解密数据
                    val decryptedJson = AESUtil.Decrypt(
                        dataStr,
                        DataConvertUtil.decryptDataRSA(encryptedKey)
                    )
                    LogUtil.debugInfo("decrypted", decryptedJson)
                    // A null decrypt result posts DECRYPT_ERROR.
                    if (decryptedJson != null) {
                        // 5. 定义正确的类型
                        val listType = BankCardListDecryptedTypeToken().type
                        // 6. 解析解密后的JSON字符串
                        val bankCardList: List<BankCardItem> = Gson().fromJson<List<BankCardItem>>(
                            decryptedJson, listType
                        )
                        // 7. 发送成功结果
                        viewModel.getBankCardListData.value = StateData.Success(bankCardList)
                    } else {
                        viewModel.getBankCardListData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            } else {
                // A non-numeric code makes toInt throw, so the generic catch posts DECRYPT_ERROR
                // instead of this Error; a null httpConfig only skips the handler.
                httpConfig?.handlerNetworkError(code.toInt())
                viewModel.getBankCardListData.value = StateData.Error(code, msg)
            }

        } catch (e: JsonSyntaxException) {
            val errorMsg = "JSON解析失败: ${e.message}"
            viewModel.getBankCardListData.value = StateData.Error(
                "PARSE_ERROR",
                errorMsg
            )
            LogUtil.debugInfo("PARSE_ERROR", errorMsg)
        } catch (e: Exception) {
            // Also catches failures from decryption, from code.toInt and from the Map cast, for
            // example when an empty response makes fromJson return null.
            val errorMsg = "数据处理异常: ${e.message}"
            viewModel.getBankCardListData.value = StateData.Error(
                "DECRYPT_ERROR",
                errorMsg
            )
            LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
        }
    }


}
