/*
 * Turns one raw marginPriceTx response into a state on viewModel.marginPriceTxData. The outer JSON
 * is read into a map. A code of "0" with empty data publishes Success directly. Other data under
 * that code is decrypted with a key from decryptDataRSA and read back through Gson as a String.
 * Any other code is passed to httpConfig before Error is published, and thrown exceptions also end
 * as Error.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil

import kotlinx.coroutines.flow.FlowCollector

class MarginPriceTxParseCollector(
    private val httpConfig: HttpConfig?,
    private val viewModel: CashOutViewModel,
    private val otherViewModel: CashOutViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String)
    {
        LogUtil.debugInfo("onSuccess", value);
        // The JsonSyntaxException handler comes before the Exception handler, its supertype, so
        // malformed JSON is reported as PARSE_ERROR rather than DECRYPT_ERROR.
        try {
            // 手动解析外层JSON结构
            val outerResponse: MutableMap<String?, Any?> =
                Gson().fromJson<MutableMap<String?, Any?>>(value, MutableMap::class.java)
            val code = if (outerResponse.get("code") == null) ""
            else outerResponse.get("code").toString()
            val msg = if (outerResponse.get("msg") == null) ""
            else outerResponse.get("msg").toString()
            // Missing data defaults to "{}"; otherwise toString is used, so an empty JSON object
            // prints as "{}" and an empty array as "[]", and the check below matches both.
            val data = if (outerResponse.get("data") == null) "{}"
            else outerResponse.get("data").toString()
            // 检查业务状态码
            if (("0" == code)) {
                // 业务成功，处理数据部分
                if ((data == "[]" || data == "{}")) {
                    // Empty data is handed on as it is
                    viewModel.marginPriceTxData.setValue(StateData.Success(data))
                    return
                }
                // The result of decryptDataRSA is the key passed to AESUtil.Decrypt, so it has to
                // be obtained before data is decrypted.
                val encryptedKey = if (outerResponse.get("encryptedKey") == null)
                    ""
                else
                    outerResponse.get("encryptedKey").toString()
                // 获取解密密钥
                val decryptedKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                // 使用Decrypt进行业务数据解密
                val s: String? = AESUtil.Decrypt(data, decryptedKey)
                LogUtil.debugInfo("decrypted", s)
                // If decryption returns null, DECRYPT_ERROR is published.
                if (null != s) {
                    // 使用TypeToken获取目标类型后解析
                    val successToken = MarginPriceTxSuccessTypeToken()
                    val successType = successToken.getType()
                    // Gson must read s as a String, so s has to be a JSON string or primitive; an
                    // object or array throws JsonSyntaxException and becomes PARSE_ERROR.
                    val result: String = Gson().fromJson<String>(s, successType)
                    viewModel.marginPriceTxData.setValue(StateData.Success(result))
                } else {
                    viewModel.marginPriceTxData.setValue(StateData.Error("DECRYPT_ERROR", "数据解密失败"))
                }
            } else {
                // 业务错误，处理状态码
                if (httpConfig != null) {
                    // toInt throws NumberFormatException for a non-numeric code such as "E1", and
                    // the generic catch then publishes DECRYPT_ERROR instead of the server's code
                    // and msg.
                    httpConfig.handlerNetworkError(code.toInt())
                }
                viewModel.marginPriceTxData.setValue(StateData.Error(code, msg))
            }
        } catch (e: JsonSyntaxException) {
            // JSON解析错误
            viewModel.marginPriceTxData.setValue(StateData.Error("PARSE_ERROR", "JSON解析失败: " + e.message))
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: " + e.message)
        } catch (e: Exception) {
            // 其他异常（包括解密异常和解析异常）
            viewModel.marginPriceTxData.setValue(StateData.Error("DECRYPT_ERROR", "数据处理异常: " + e.message))
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: " + e.message)
        }
    } }
