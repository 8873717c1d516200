/*
 * Turns the raw JSON string of the Alipay list response into a state on the view model's list. For
 * code "0" with non-empty data, it RSA-decrypts encryptedKey, AES-decrypts data with that key and
 * parses the list. Other codes go to the HTTP config's error handler. Each path, including thrown
 * exceptions, ends by setting a StateData value.
 */
package com.hd.zxc.ui.page.mine.gold

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.AlipayItem

import kotlinx.coroutines.flow.FlowCollector

class AlipayListResponseCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: GoldDetailViewModel,
    otherViewModel: GoldDetailViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        // 解析JSON响应
        try {

            // Gson maps this into Object values, so a JSON number code 0 reads back as "0.0", not
            // "0"; the check below needs the string form.
            val jsonMap = Gson().fromJson(value, Map::class.java)
            val code = jsonMap["code"]?.toString() ?: ""
            val msg = jsonMap["msg"]?.toString() ?: ""
            // A missing data field becomes "{}", which the check below treats like "[]", giving an
            // empty success list.
            val data = jsonMap["data"]?.toString() ?: "{}"

            if (code == "0") {

                if (data != null && data != "[]" && data != "{}") {
                    // 处理加密数据
                    val encryptedKey = (jsonMap["encryptedKey"] ?: "").toString()
                    // 使用AESUtil进行完整的解密流程：先RSA解密encryptedKey，再AES解密data
                    val decrypted = AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))

                    LogUtil.debugInfo("decrypted", decrypted)

                    // 解析解密后的JSON数据
                    if (decrypted != null) {
                        // The token keeps the List<AlipayItem> element type so Gson builds
                        // AlipayItem objects, not maps.
                        val listType = AlipayListDecryptedToken().type
                        val alipayList =  Gson().fromJson(decrypted, listType) as List<AlipayItem>
                        viewModel.getAlipayListData.value =
                            StateData.Success(alipayList)
                    } else {
                        viewModel.getAlipayListData.value = (StateData.Error("DECRYPT_ERROR", "数据处理异常"))
                    }
                } else {
                    //未返回数据
                    val listType = AlipayListPlainToken().type
                    val alipayList = Gson().fromJson("[]", listType) as List<AlipayItem>
                    viewModel.getAlipayListData.value = StateData.Success(alipayList )

                }
            } else {
                 // A code that is not an integer, such as empty text, throws here and ends in the
                 // generic catch as DECRYPT_ERROR.
                 httpConfig?.handlerNetworkError(code.toInt())

                viewModel.getAlipayListData.value = (StateData.Error(code, msg))

            }


        } catch (e: JsonSyntaxException) {
            // JSON解析错误
            viewModel.getAlipayListData.value = (StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}"))
            // This clause must precede the generic one, which would otherwise catch
            // JsonSyntaxException as DECRYPT_ERROR.
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            // 其他异常（包括解密失败）
            viewModel.getAlipayListData.value = (StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}"))
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
