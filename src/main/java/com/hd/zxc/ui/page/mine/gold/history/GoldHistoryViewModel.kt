/*
 * Posts a gold-history request to UrlUtils.goldHistory with the caller's parameters and the
 * account token, then publishes the result as Loading, Success or Error on one LiveData. The
 * request and response handling turn on LNLibs.isEncrypted: when it is set, parameters are signed
 * and encrypted, and the raw response string is parsed by hand, decrypted and mapped to CashBean
 * items. Otherwise parameters are converted plainly and ResponseParser yields the list directly.
 * Both paths run in rxLifeScope and write to the same goldHistoryData field, so overlapping calls
 * update it in whatever order they finish.
 */
package com.hd.zxc.ui.page.mine.gold.history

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

class GoldHistoryViewModel : BaseViewModel() {

    /**
     * Each call to goldHistory sets Loading first, then either one Success or one Error.
     */
    val goldHistoryData = MutableLiveData<StateData<List<CashBean>>>()

    /**
     * Each pair becomes one request parameter; a duplicate key keeps only its last value because
     * of toMap.
     */
    fun goldHistory(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = UrlUtils.goldHistory
            val token = AccountUtils.getToken()
            val method = HttpUtils.Method.POST
            val httpConfig = LNLibs.httpConfig
            val isEncrypted = LNLibs.isEncrypted
            val mid = LNLibs.mid

            // The method is fixed to POST above, so this when always builds the JSON-body request.
            val http: RxHttp<*, *> = when (method) {
                HttpUtils.Method.POST -> {
                    val paramMap = params.toMap().toMutableMap()
                    if (isEncrypted) {
                        // 加密请求参数：签名、密文和加密后的密钥
                        val encryptedParams = DataConvertUtil.converParamMap(context, paramMap)
                        val bodyMap = mutableMapOf<String, Any?>()
                        bodyMap["mid"] = mid
                        bodyMap["sign"] = encryptedParams["sign"]!!
                        bodyMap["body"] = encryptedParams["encryptStr"]!!
                        bodyMap["encryptedKey"] = encryptedParams["encryptedKey"]!!
                        val dataJson = bodyMap.toJson()
                        LogUtil.debugInfo("dataJson", dataJson)
                        // The X-Access-Token header is added only when a token is present; the
                        // body is otherwise identical.
                        if (token == "") {
                            RxHttp.postJson(url).addAll(dataJson)
                        } else {
                            RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                        }
                    } else {
                        // Without encryption the converted map is nested as-is under body, next to
                        // mid, with no sign or key.
                        val converParamMap: Map<*, *> = DataConvertUtil.convertParams2(context, paramMap)
                        val bodyMap = mutableMapOf<String, Any?>()
                        bodyMap["mid"] = mid
                        bodyMap["body"] = converParamMap
                        val dataJson = bodyMap.toJson()
                        LogUtil.debugInfo("dataJson", dataJson)
                        if (token == "") {
                            RxHttp.postJson(url).addAll(dataJson)
                        } else {
                            RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                        }
                    }
                }
                HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
                HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
                HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
            }

            if (isEncrypted) {
                // The response is read as a raw string so that code, msg and the encrypted data
                // can be pulled out by hand below.
                val await = http.toParser(object : SimpleParser<String>() {})
                flow { emit(await.await()) }
                    .onStart {
                        goldHistoryData.value = StateData.Loading
                    }
                    .catch {
                        goldHistoryData.value = StateData.Error(it.code, it.msg)
                    }
                    .collect { result ->
                        LogUtil.debugInfo("onSuccess", result)
                        try {
                            val responseObj: Map<*, *> = Gson().fromJson(result, Map::class.java)
                            // Missing fields fall back to empty strings, and a missing data field
                            // falls back to {}, which is then reported as an empty Success.
                            val code = responseObj["code"]?.toString() ?: ""
                            val msg = responseObj["msg"]?.toString() ?: ""
                            val data = responseObj["data"]?.toString() ?: "{}"

                            if (code == "0") {
                                // Gson reads an empty JSON array as a list and an empty object as
                                // a map, whose toString gives [] and {}. For example, data: []
                                // skips decryption and yields an empty list.
                                if (data != "[]" && data != "{}") {
                                    // 需要解密并解析
                                    val encryptedKey = responseObj["encryptedKey"]?.toString() ?: ""
                                    // The AES key is recovered by RSA-decrypting the response's
                                    // encryptedKey, and that key then decrypts the data string.
                                    val decrypted = AESUtil.Decrypt(
                                        data,
                                        DataConvertUtil.decryptDataRSA(encryptedKey)
                                    )

                                    LogUtil.debugInfo("decrypted", decrypted)

                                    if (decrypted != null) {
                                        val typeOfList = object : TypeToken<List<CashBean>>() {}.type
                                        val parsedData: List<CashBean> = Gson().fromJson(
                                            decrypted,
                                            typeOfList
                                        )
                                        goldHistoryData.value = StateData.Success(parsedData)
                                    } else {
                                        goldHistoryData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                                    }
                                } else {
                                    // 未加密但需要解析
                                    val typeOfList = object : TypeToken<List<CashBean>>() {}.type
                                    // Parsing the literal [] produces an empty CashBean list, so
                                    // an empty response still reaches the observer as Success.
                                    val parsedData: List<CashBean> = Gson().fromJson(
                                        "[]",
                                        typeOfList
                                    )
                                    goldHistoryData.value = StateData.Success(parsedData)
                                }
                            } else {
                                // HTTP错误处理回调
                                httpConfig?.handlerNetworkError(code.toInt())
                                goldHistoryData.value = StateData.Error(code, msg)
                            }
                        } catch (e: JsonSyntaxException) {
                            // Malformed JSON, whether in the outer response or in the decrypted
                            // list, ends up here.
                            goldHistoryData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
                            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
                        } catch (e: Exception) {
                            goldHistoryData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                        }
                    }
            } else {
                // In this path ResponseParser unwraps and parses the list itself, so no manual
                // code check or decryption happens.
                val await = http.toParser(object : ResponseParser<List<CashBean>>() {})
                flow { emit(await.await()) }
                    .onStart {
                        goldHistoryData.value = StateData.Loading
                    }
                    .catch {
                        // The code and msg extensions turn the thrown error into the same Error
                        // shape that the encrypted path uses.
                        goldHistoryData.value = StateData.Error(it.code, it.msg)
                    }
                    .collect {
                        goldHistoryData.value = StateData.Success(it)
                    }
            }
        }
    }
}
