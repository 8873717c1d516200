/*
 * Turns one raw JSON response body into a StateData value on the view model's getAlipayListData.
 * Gson reads the body into a generic map. A "code" of "0" with non-empty data is decrypted and
 * read as a list of AlipayItem. A "code" of "0" with empty data gives an empty list. Any other
 * code goes to the HttpConfig handler and is posted as an Error. Each branch, and each caught
 * exception, writes one value.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.AlipayItem

import kotlinx.coroutines.flow.FlowCollector

internal class AlipayListCollector(
    private val config: HttpConfig?,
    private val viewModel: CashOutViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            // Parse JSON with Gson
            val response: Map<*, *> = Gson().fromJson(value, Map::class.java)

            val code = response["code"]?.toString() ?: ""
            val msg = response["msg"]?.toString() ?: ""
            // A missing data field becomes "[]", which sends it down the plain branch.
            val data = response["data"]?.toString() ?: "[]"

            if (code == "0") {
                // Gson reads an empty JSON array or object into an empty list or map whose
                // toString is "[]" or "{}", so both take the plain branch.
                if (data != null && data != "[]" && data != "{}") {

                    // data is AES-encrypted; the AES key comes RSA-encrypted in "encryptedKey"
                    val encryptedKey = response["encryptedKey"]?.toString() ?: ""
                    // An exception from either decryption step lands in the generic catch and
                    // posts DECRYPT_ERROR.
                    val decrypted = AESUtil.Decrypt(data,DataConvertUtil.decryptDataRSA(encryptedKey))
                    
                    LogUtil.debugInfo("decrypted",decrypted)
                    
                    if (decrypted != null){
                        // A null decrypted value posts Error.
                        val typeToken = EncryptedAlipayListType().type
                        // The decrypted text must be a JSON array of AlipayItem; malformed text
                        // throws JsonSyntaxException and posts PARSE_ERROR.
                        val list: List<AlipayItem> = Gson().fromJson(decrypted, typeToken)
                        viewModel.getAlipayListData.value = StateData.Success(list)
                    } else {
                        viewModel.getAlipayListData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: decrypted is null")
                        LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: decrypted is null")
                    }
                } else {
                    // Empty data is parsed without decryption
                    val typeToken = PlainAlipayListType().type
                    // Parsing the literal "[]" yields an empty list, so observers get Success with
                    // no items.
                    val list: List<AlipayItem> = Gson().fromJson("[]", typeToken)
                    viewModel.getAlipayListData.value = StateData.Success(list)
                }
            } else {
                // The config, when present, gets the code as an Int before the Error is posted.
                config?.handlerNetworkError(code.toInt())
                viewModel.getAlipayListData.value = StateData.Error(code, msg)
            }

        } catch (e: JsonSyntaxException) {
            viewModel.getAlipayListData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            viewModel.getAlipayListData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
