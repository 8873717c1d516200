/*
 * Posts a request to UrlUtils.tui and publishes its progress into the view model's tuiData:
 * Loading, then Success with a TuiBean, or an Error. The request wraps the parameters in a JSON
 * body alongside mid. When LNLibs.isEncrypted is set, the parameters become sign, encrypted body
 * and encryptedKey fields, and the raw response string is checked, decrypted and parsed by hand.
 * Otherwise ResponseParser yields the TuiBean directly.
 */
package com.hd.zxc.ui.page.law

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.ResponseParser
import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.TuiBean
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

/**
 * Suspends until the flow below finishes collecting. The pairs are turned into a map with toMap,
 * so when a key is repeated, the last value wins.
 */
internal suspend fun LawViewModel.tuiRequest(params: Array<out Pair<String, Any>>) {
    val url = UrlUtils.tui
    val token = AccountUtils.token
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    // Only the POST branch builds a JSON body. The other branches build query or form requests
    // from the same pairs.
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val map = params.toMap().toMutableMap()
            if (encrypted) {
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                val body = LinkedHashMap<String, Any?>()
                body["mid"] = mid
                // Each !! throws if the converted map lacks sign, encryptStr or encryptedKey. That
                // happens before the flow starts, so the exception reaches the caller and no Error
                // state is published.
                body["sign"] = converParamMap["sign"]!!
                body["body"] = converParamMap["encryptStr"]!!
                body["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = body.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // The X-Access-Token header is added only for a non-empty token. Both variants
                // send the same JSON body.
                if (token == "") {
                    RxHttp.postJson(url).addAll(dataJson)
                } else {
                    RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }
            } else {
                // In unencrypted mode the converted map is nested under body, with no sign or key
                // fields.
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                val body = LinkedHashMap<String, Any?>()
                body["mid"] = mid
                body["body"] = converParamMap
                val dataJson = body.toJson()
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
    // The response is read in the same mode that was used to encode the request body.
    if (encrypted) {
        // Encrypted responses arrive as raw JSON and are decoded here
        val await = http.toParser(object : SimpleParser<String>() {
        })
        flow {
            emit(await.await())
        }
            .onStart {
                tuiData.value = StateData.Loading
            }.catch {
                val errMsg = it.msg
                val code = it.code
                tuiData.value = StateData.Error(code, errMsg)
            }
            .collect { value ->
                LogUtil.debugInfo("onSuccess", value)
                try {
                    val responseObj = Gson().fromJson(value, Map::class.java)
                    // Missing fields fall back to empty strings. A missing data becomes "{}",
                    // which the check below treats as empty.
                    val code = responseObj["code"]?.toString() ?: ""
                    val msg = responseObj["msg"]?.toString() ?: ""
                    val data = responseObj["data"]?.toString() ?: "{}"
                    if (code == "0") {
                        // Only non-empty data is decrypted. The AES key is obtained by
                        // RSA-decrypting the response's encryptedKey.
                        if (data != "[]" && data != "{}") {
                            val encryptedKey = responseObj["encryptedKey"]?.toString() ?: ""
                            val decrypted = AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                            LogUtil.debugInfo("decrypted", decrypted)
                            // If decryption returns null, a DECRYPT_ERROR is published.
                            if (decrypted != null) {
                                val parsedData: TuiBean =
                                    Gson().fromJson(decrypted, object : TypeToken<TuiBean>() {}.type)
                                tuiData.value = StateData.Success(parsedData)
                            } else {
                                tuiData.value = StateData.Error("DECRYPT_ERROR", "decrypt returned null")
                                LogUtil.debugInfo("DECRYPT_ERROR", "decrypt returned null")
                            }
                        } else {
                            val parsedData: TuiBean =
                                Gson().fromJson(if (data == "[]") "{}" else data, object : TypeToken<TuiBean>() {}.type)
                            tuiData.value = StateData.Success(parsedData)
                        }
                    } else {
                        // Any code other than "0" is first handed to handlerNetworkError as an
                        // Int. A non-numeric code makes toInt throw, and the Exception catch below
                        // reports that as DECRYPT_ERROR.
                        httpConfig?.handlerNetworkError(code.toInt())
                        tuiData.value = StateData.Error(code, msg)
                    }
                } catch (e: JsonSyntaxException) {
                    tuiData.value = StateData.Error("PARSE_ERROR", "JSON\u89e3\u6790\u5931\u8d25: ${e.message}")
                    LogUtil.debugInfo("PARSE_ERROR", "JSON\u89e3\u6790\u5931\u8d25: ${e.message}")
                } catch (e: Exception) {
                    tuiData.value = StateData.Error("DECRYPT_ERROR", "\u6570\u636e\u5904\u7406\u5f02\u5e38: ${e.message}")
                    LogUtil.debugInfo("DECRYPT_ERROR", "\u6570\u636e\u5904\u7406\u5f02\u5e38: ${e.message}")
                }
            }
    } else {
        // Without encryption, ResponseParser unwraps the response into a TuiBean itself, so
        // collect only has to publish Success.
        val await = http.toParser(object : ResponseParser<TuiBean>() {
        })
        flow {
            emit(await.await())
        }
            .onStart {
                tuiData.value = StateData.Loading
            }.catch {
                val errMsg = it.msg
                val code = it.code
                tuiData.value = StateData.Error(code, errMsg)
            }
            .collect {
                tuiData.value = StateData.Success(it)
            }
    }
}
