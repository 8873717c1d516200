/*
 * Turns the raw string body of the userLoginWX response into a userLoginWXData state. The body is
 * read as a generic map. A code of "0" with empty data gives an empty WXLoginBean; with other
 * data, it is AES-decrypted using the RSA-decrypted encryptedKey and then parsed. Any other code
 * goes to httpConfig's network-error handler and is posted as Error. Failures while parsing or
 * processing become PARSE_ERROR or DECRYPT_ERROR.
 */
package com.hd.zxc.ui.page.mine.rechange

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.WXLoginBean
import kotlinx.coroutines.flow.FlowCollector

class RechangeViewModelUserLoginWXCollector(private val httpConfig: HttpConfig?, private val model: RechangeViewModel,
                                            model1: RechangeViewModel
) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)

        try {

            // data is turned into a string: a JSON string passes through as-is, an empty object or
            // array becomes "{}" or "[]", and missing data defaults to "{}".
            val result = Gson().fromJson(value, Map::class.java) as Map<*, *>
            val code = result["code"]?.toString() ?: ""
            val message = result["msg"]?.toString() ?: ""
            val dataMap = result["data"]?.toString() ?: "{}"

            if (code == "0") {
                if (dataMap == "[]" || dataMap == "{}") {
                    // 空数据处理
                    val wxloginBean: WXLoginBean = Gson().fromJson<WXLoginBean>("{}", RechangeViewModelUserLoginWXEmptyToken().type)
                    model.userLoginWXData.value = StateData.Success(wxloginBean)
                } else {
                    // 获取解密密钥
                    val tempKey = result["encryptedKey"]?.toString() ?: ""
                    // A missing encryptedKey is passed on as an empty string rather than stopping
                    // here.
                    val decryptStr = AESUtil.Decrypt(dataMap, DataConvertUtil.decryptDataRSA(tempKey))
                    LogUtil.debugInfo("decrypted", decryptStr)

                    // When decryption returns null, DECRYPT_ERROR is posted.
                    if (decryptStr != null) {
                        val wxloginBean: WXLoginBean = Gson().fromJson<WXLoginBean>(decryptStr, RechangeViewModelUserLoginWXDataToken().type)
                        model.userLoginWXData.value = StateData.Success(wxloginBean)
                    } else {
                        model.userLoginWXData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                }
            } else {
                // 网络错误处理
                httpConfig?.handlerNetworkError(code.toInt())
                // Reached only if handlerNetworkError(code.toInt()) returns; an empty or
                // non-integer code throws NumberFormatException there and ends in the generic
                // catch as DECRYPT_ERROR.
                model.userLoginWXData.value = StateData.Error(code, message)
            }

        }catch (e: JsonSyntaxException) {
            // JsonSyntaxException must be caught before Exception because it is a subclass; it
            // comes from the outer map parse or the decrypted bean parse.
            model.userLoginWXData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            model.userLoginWXData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }

    }
}
