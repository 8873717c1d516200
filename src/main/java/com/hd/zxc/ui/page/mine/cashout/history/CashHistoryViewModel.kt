/*
 * Fetches the cash-out history and publishes each stage to cashHistoryData as a StateData.
 * cashHistory always sends a POST whose JSON body wraps the caller's pairs with mid; when
 * LNLibs.isEncrypted is set, the body carries the sign, encrypted body and encryptedKey from
 * DataConvertUtil instead of the plain parameters. On the encrypted path the raw response text is
 * read, its code is checked, and data is decrypted with AES under a key recovered by
 * decryptDataRSA before Gson turns it into a CashBean list. On the plain path ResponseParser
 * yields the list directly. Both paths post Loading first, then a Success or an Error.
 */
package com.hd.zxc.ui.page.mine.cashout.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.base.BaseViewModel
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.ResponseParser
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.CashBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class CashHistoryViewModel : BaseViewModel() {

    /**
     * Observed by the UI: holds Loading, then either Success with the parsed list or Error with a
     * code and message.
     */
    val cashHistoryData = MutableLiveData<StateData<List<CashBean>>>()

    /**
     * Each pair becomes a request parameter, and a null value is kept in the map as it is.
     */
    fun cashHistory(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = UrlUtils.cashHistory
            val token = AccountUtils.getToken()
            val httpConfig = LNLibs.httpConfig
            val isEncrypted = LNLibs.isEncrypted
            val mid = LNLibs.mid
            // Because method is fixed to POST, the GET, DELETE and PUT branches below are not
            // reached here; they would send the raw pairs without mid or encryption.
            val method = HttpUtils.Method.POST

            val http: RxHttp<*, *> = when (method) {
                HttpUtils.Method.POST -> {
                    val paramMap = params.toMap().toMutableMap()
                    // 请求体: mid + 参数(加密时带签名和加密密钥)
                    val dataJson = if (isEncrypted) {
                        val converParamMap = DataConvertUtil.converParamMap(context, paramMap)
                        val body = LinkedHashMap<String, Any?>()
                        body["mid"] = mid
                        // The !! asserts that converParamMap returned sign, encryptStr and
                        // encryptedKey; a missing key throws inside the coroutine before Loading
                        // is posted.
                        body["sign"] = converParamMap["sign"]!!
                        body["body"] = converParamMap["encryptStr"]!!
                        body["encryptedKey"] = converParamMap["encryptedKey"]!!
                        body.toJson()
                    } else {
                        val converParamMap: Map<*, *> = DataConvertUtil.convertParams2(context, paramMap)
                        val body = LinkedHashMap<String, Any?>()
                        body["mid"] = mid
                        body["body"] = converParamMap
                        body.toJson()
                    }
                    LogUtil.debugInfo("dataJson", dataJson)
                    if (token == "") RxHttp.postJson(url).addAll(dataJson)
                    else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }
                HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
                HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
                HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
            }

            if (isEncrypted) {
                // The encrypted reply is read as the raw body string, so code, data and
                // encryptedKey can be inspected before anything is decrypted.
                val await = http.toParser(object : SimpleParser<String>() {})
                flow { emit(await.await()) }
                    .onStart { cashHistoryData.value = StateData.Loading }
                    .catch {
                        // Failures from await, such as network or parser errors, land here, with
                        // the code and message taken from the Throwable through the library
                        // extensions.
                        cashHistoryData.value = StateData.Error(it.code,  it.msg)
                    }.collect {
                        LogUtil.debugInfo("onSuccess", it)
                        try {
                            // 使用Gson直接解析JSON
                            val mapData: Map<*, *> = Gson().fromJson(it, Map::class.java)
                            val code = mapData["code"]?.toString() ?: ""
                            val msg = mapData["msg"]?.toString() ?: ""
                            // data is the Gson-parsed value turned back into text: an empty array
                            // or object prints as [] or {}, while an encrypted string passes
                            // through unchanged.
                            val data = mapData["data"]?.toString() ?: "[]"

                            if (code == "0") {
                                // An empty list or a missing data field (defaulted to "[]") is
                                // parsed directly, with no decryption step.
                                if (data == "[]" || data == "{}") {
                                    val type = object : TypeToken<List<CashBean>>() {}.type
                                    // Parsing the literal [] gives an empty list, so a missing
                                    // data, [] and {} all end as Success(emptyList).
                                    val parsedData: List<CashBean> = Gson().fromJson("[]", type)
                                    cashHistoryData.value = StateData.Success(parsedData)
                                } else {
                                    val encryptedKey = mapData["encryptedKey"]?.toString() ?: ""
                                    // The RSA-decrypted encryptedKey serves as the AES key for
                                    // data.
                                    val decrypted = AESUtil.Decrypt(
                                        data,
                                        DataConvertUtil.decryptDataRSA(encryptedKey))
                                    LogUtil.debugInfo("decrypted", decrypted)
                                    // A null decrypt result is reported as DECRYPT_ERROR.
                                    if (decrypted != null) {
                                        val type = object : TypeToken<List<CashBean>>() {}.type
                                        // The decrypted text must be a JSON array of CashBean;
                                        // malformed text is caught below as PARSE_ERROR.
                                        val parsedData: List<CashBean> = Gson().fromJson(decrypted, type)
                                        cashHistoryData.value = StateData.Success(parsedData)
                                    } else {
                                        cashHistoryData.value =
                                            StateData.Error("DECRYPT_ERROR", "数据解密失败")
                                    }
                                }
                            } else {
                                // For example, code "401" calls the global handler with 401 and
                                // then posts Error("401", msg). Non-numeric code text makes toInt
                                // throw, and that exception is reported by the generic catch
                                // below.
                                httpConfig?.handlerNetworkError(code.toInt())
                                cashHistoryData.value = StateData.Error(code, msg)
                            }
                        } catch (e: JsonSyntaxException) {
                            cashHistoryData.value =
                                StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
                            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
                        } catch (e: Exception) {
                            // Any other exception, including decryption and number-conversion
                            // failures, is reported under DECRYPT_ERROR together with its message.
                            cashHistoryData.value =
                                StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                        }
                    }
            } else {
                // Without encryption, ResponseParser produces the List<CashBean> itself, and any
                // code handling is left to it.
                val await = http.toParser(object : ResponseParser<List<CashBean>>() {})
                flow { emit(await.await()) }
                    .onStart { cashHistoryData.value = StateData.Loading }
                    .catch {
                        cashHistoryData.value = StateData.Error(it.code, it.msg)
                    }
                    .collect {
                        cashHistoryData.value = StateData.Success(it)
                    }
            }
        }
    }

}
