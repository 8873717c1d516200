/*
 * Sends the price-log request for MinePropertyViewModel and reports its progress as StateData
 * values in getPriceLogData. A coroutine builds an RxHttp POST whose JSON body wraps the caller's
 * pairs together with mid, either as signed encrypted fields or as converted plain params. When
 * LNLibs.isEncrypted is set, the response is read as a raw string, its code is checked, and its
 * data is decrypted and parsed into a PriceLogItem list. Otherwise ResponseParser yields the list
 * directly. Both paths post Loading first, then Success or Error.
 */
package com.hd.zxc.ui.page.mine.property

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.ResponseParser
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.PriceLogItem
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
* 获取价格日志
* */
fun MinePropertyViewModel.getPriceLog(vararg pair: Pair<String, Any?>) {
    // Runs in viewModelScope, so the request is cancelled along with the view model and the state
    // updates run on its main dispatcher.
    viewModelScope.launch {
        val url = UrlUtils.getPriceLog
        val token = AccountUtils.getToken()

        // method is fixed to POST, so the when below builds the JSON-body request; the GET, DELETE
        // and PUT branches would send the pairs unwrapped as query or form fields.
        val method = HttpUtils.Method.POST
        val httpConfig = LNLibs.httpConfig
        val isEncrypted = LNLibs.isEncrypted
        val mid = LNLibs.mid
        val http: RxHttp<*, *> = when (method) {
            HttpUtils.Method.POST -> {
                // If a key appears in more than one pair, toMap keeps the last value.
                val params = pair.toMap().toMutableMap()
                val paramJson = if (isEncrypted) {
                    val converParamMap = DataConvertUtil.converParamMap(context, params)
                    val body = LinkedHashMap<String, Any?>()
                    body["mid"] = mid
                    // The !! throws if the converted map lacks sign, encryptStr or encryptedKey;
                    // that happens before the flow starts, so neither Loading nor Error is posted
                    // for it.
                    body["sign"] = converParamMap["sign"]!!
                    body["body"] = converParamMap["encryptStr"]!!
                    body["encryptedKey"] = converParamMap["encryptedKey"]!!
                    body.toJson()
                } else {
                    val converParamMap = DataConvertUtil.convertParams2(context, params)
                    val body = LinkedHashMap<String, Any?>()
                    body["mid"] = mid
                    body["body"] = converParamMap
                    body.toJson()
                }
                LogUtil.debugInfo("dataJson", paramJson)
                RxHttp.postJson(url)
                    .addAll(paramJson)
                    .run { if (token == "") this else this.addHeader("X-Access-Token", token) }
            }
            HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(pair.toMap())
            HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(pair.toMap())
            HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(pair.toMap())
        }

        if (isEncrypted){
            // The response is parsed as a plain String so that the code, msg, data and
            // encryptedKey fields can be read before decryption.
            val await = http.toParser(object : SimpleParser<String>(){})
            // This is a one-element flow: onStart posts Loading before the request is awaited, and
            // catch turns a failed request into Error using the exception's code and msg. catch
            // does not see exceptions thrown inside the collector, which has its own try.
            flow { emit(await.await()) }
                .onStart {
                    this@getPriceLog.getPriceLogData.value = StateData.Loading
                }
                .catch {
                    this@getPriceLog.getPriceLogData.value = StateData.Error(it.code,it.msg)
                }
                .collect(object :FlowCollector<String>{
                    override suspend fun emit(value: String) {
                        try {
                            LogUtil.debugInfo("onSuccess", value)

                            val jsonData = Gson().fromJson(value, Map::class.java) as Map<*, *>

                            val code = jsonData["code"]?.toString() ?: ""
                            val msg = jsonData["msg"]?.toString() ?: ""
                            // A missing data field becomes "{}", which the next check treats as an
                            // empty list.
                            val dataString = jsonData["data"]?.toString() ?: "{}"

                            if (code == "0") {
                                // 处理响应数据
                                if (dataString == "[]" || dataString == "{}") {
                                    // For data of "[]" or "{}", no decryption is attempted and
                                    // Success carries an empty list.
                                    val parsedData = Gson().fromJson<List<PriceLogItem>>("[]", object : TypeToken<List<PriceLogItem>>() {}.type)
                                    this@getPriceLog.getPriceLogData.value = StateData.Success(parsedData)
                                } else {
                                    val encryptedKey = jsonData["encryptedKey"]?.toString() ?: ""
                                    // The response's encryptedKey is RSA-decrypted to get the AES
                                    // key that decrypts data.
                                    val key = DataConvertUtil.decryptDataRSA(encryptedKey)
                                    val decryptedData = AESUtil.Decrypt(dataString, key)
                                    LogUtil.debugInfo("decrypted", decryptedData)

                                    // A null decryption result posts DECRYPT_ERROR.
                                    decryptedData?.let {
                                        val parsedData = Gson().fromJson<List<PriceLogItem>>(decryptedData, object : TypeToken<List<PriceLogItem>>() {}.type)
                                        this@getPriceLog.getPriceLogData.value = StateData.Success(parsedData)
                                    } ?: run {
                                        this@getPriceLog.getPriceLogData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                                    }
                                }
                            } else {
                                // For a non-zero code, httpConfig, when set, handles the numeric
                                // code before Error(code, msg) is posted; a code that is not an
                                // integer string makes toInt throw, which ends in the generic
                                // DECRYPT_ERROR branch.
                                httpConfig?.handlerNetworkError(code.toInt())
                                this@getPriceLog.getPriceLogData.value = StateData.Error(code, msg)
                            }
                        } catch (e: JsonSyntaxException) {
                            // JsonSyntaxException is caught before Exception so that malformed
                            // JSON, in either the envelope or the decrypted list, is reported as
                            // PARSE_ERROR.
                            this@getPriceLog.getPriceLogData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
                            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
                        } catch (ex: Exception) {
                            this@getPriceLog.getPriceLogData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${ex.message}")
                            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${ex.message}")
                        }
                    }
                })
        }else{
            // Without encryption, ResponseParser is given the PriceLogItem list type, so the
            // collector only has to post Success.
            val await = http.toParser(object : ResponseParser<List<PriceLogItem>>(){})
            flow { emit(await.await()) }
                .onStart {
                    this@getPriceLog.getPriceLogData.value = StateData.Loading
                }
                .catch {
                    this@getPriceLog.getPriceLogData.value = StateData.Error(it.code,it.msg)
                }
                .collect(object : FlowCollector<List<PriceLogItem>> {
                    override suspend fun emit(value: List<PriceLogItem>) {
                        this@getPriceLog.getPriceLogData.value = StateData.Success(value)
                    }
                })
        }
    }
}
