/*
 * Sends the gold exchange request built from key-value pairs and reports its progress through
 * exchangeData. When LNLibs.isEncrypted is set, the parameters are signed and encrypted into a
 * mid/sign/body/encryptedKey JSON object; otherwise they are converted and placed under body next
 * to mid. In both modes the request is awaited inside a flow: onStart posts Loading, and catch
 * posts Error from the thrown exception. In encrypted mode the raw reply is parsed and decrypted
 * here before Success is posted, while plain mode relies on ResponseParser.
 */
package com.hd.zxc.ui.page.mine.gold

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
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.parse.SimpleParser

/**
 * Sends the gold exchange request and posts loading, success and error states to exchangeData.
 */
internal suspend fun GoldDetailViewModel.exchangeRequest(vararg params:Pair<String,Any?>){
    val url = UrlUtils.exchange
    // An empty token means the X-Access-Token header is left off below.
    val tokenAuth = AccountUtils.getToken()
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // toMap keeps the last value when a key repeats, e.g. ("a" to 1, "a" to 2) gives a=2.
            val paramMap = params.toMap().toMutableMap()
            val param: RxHttpJsonParam = if (encrypted) {
                // The sign, encryptStr and encryptedKey entries it returns become the envelope
                // fields; if any of them is missing, the !! throws a NullPointerException before
                // any state is posted.
                val converParamMap = DataConvertUtil.converParamMap(context, paramMap)
                val dataMap = mutableMapOf<String, Any>()
                dataMap["mid"] = mid
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // addAll receives the envelope's JSON text, so the request body holds these
                // top-level keys rather than the original params.
                if (tokenAuth == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", tokenAuth)
            } else {
                // Plain mode still nests the converted params under body alongside mid.
                val converParamMap = DataConvertUtil.convertParams2(context, paramMap)
                val dataMap = mutableMapOf<String, Any>()
                dataMap["mid"] = mid
                dataMap["body"] = converParamMap
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (tokenAuth == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", tokenAuth)
            }
            param
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }
    // The parser follows the same flag as the request, because encrypted replies must be unwrapped
    // by hand.
    if (encrypted) {
        // SimpleParser keeps the raw reply text so code, msg, data and encryptedKey can be read
        // before decryption.
        val await = http.toParser(object : SimpleParser<String>() {})
        // The request runs only when the flow is collected, so onStart posts Loading before the
        // network call.
        flow { emit(await.await()) }
            .onStart {
                //开始
                exchangeData.value = StateData.Loading
            }
            .catch {
                //服务器异常 请求结束
                exchangeData.value = StateData.Error(it.code, it.msg)
            }
            .collect { result ->
                LogUtil.debugInfo("onSuccess", result)
                // The flow's catch covers only the upstream request, so exceptions thrown while
                // handling the result inside collect are caught here instead.
                try {
                    val responseObj = Gson().fromJson(result, Map::class.java)
                    val code = responseObj["code"]?.toString() ?: ""
                    val msg = responseObj["msg"]?.toString() ?: ""
                    // data is the toString of Gson's parsed value, so an empty list or object
                    // becomes "[]" or "{}", and a missing field defaults to "{}".
                    val data = responseObj["data"]?.toString() ?: "{}"
                    if (code == "0") {
                        // Empty payloads skip decryption and are posted as literal text, e.g. data
                        // [] gives Success("[]").
                        if (data != "[]" && data != "{}") {
                            // Encrypted payload: the AES key is delivered RSA-encrypted
                            val encryptedKey = responseObj["encryptedKey"]?.toString() ?: ""
                            val decrypted = AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                            LogUtil.debugInfo("decrypted", decrypted)
                            // A null result posts a DECRYPT_ERROR state instead of leaving the
                            // Loading value set in onStart.
                            if (decrypted != null) {
                                // The decrypted text is read as a JSON string value, so a JSON
                                // object or array here raises JsonSyntaxException and leads to
                                // PARSE_ERROR.
                                val parsedData: String =
                                    Gson().fromJson(decrypted, object : TypeToken<String>() {}.type)
                                exchangeData.value = StateData.Success(parsedData)
                            } else {
                                exchangeData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                                LogUtil.debugInfo("DECRYPT_ERROR", "数据解密失败")
                            }
                        } else {
                            exchangeData.value = StateData.Success(data)
                        }
                    } else {
                        // A non-zero code is passed to the configured network-error handler first,
                        // then posted as Error with the server's code and msg.
                        httpConfig?.handlerNetworkError(code.toInt())
                        exchangeData.value = StateData.Error(code, msg)
                    }
                } catch (e: JsonSyntaxException) {
                    // JSON faults are caught before the general Exception handler, so they report
                    // PARSE_ERROR rather than DECRYPT_ERROR.
                    exchangeData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
                    LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
                } catch (e: Exception) {
                    // Any other exception raised while handling the reply, including one from
                    // AESUtil or decryptDataRSA, is reported as DECRYPT_ERROR.
                    exchangeData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                    LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                }
            }
    } else {
        // ResponseParser unwraps the reply itself, so the collected value is posted as-is.
        val await = http.toParser(object : ResponseParser<String>() {})
        flow { emit(await.await()) }
            .onStart {
                //开始
                exchangeData.value = StateData.Loading
            }
            .catch {
                //服务器异常 请求结束
                exchangeData.value = StateData.Error(it.code, it.msg)
            }
            .collect { result ->
                exchangeData.value = StateData.Success(result)
            }
    }
}
