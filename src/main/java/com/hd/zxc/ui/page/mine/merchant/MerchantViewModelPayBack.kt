/*
 * Sends the pay-back request for a MerchantViewModel and publishes its progress and outcome into
 * payBackData. The parameters are wrapped into a JSON body with the mid, either signed and
 * encrypted or only converted, depending on LNLibs.isEncrypted. An X-Access-Token header is added
 * when a token exists. The single response is awaited inside a flow, so payBackData always gets
 * Loading first and then one Success or Error. In encrypted mode the raw string is parsed and
 * decrypted here into a ChongzhiOrderBean; otherwise ResponseParser produces the bean.
 */
package com.hd.zxc.ui.page.mine.merchant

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
import com.hd.zxc.bean.ChongzhiOrderBean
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
 * 请求支付回调接口，结果写入 payBackData
 */
suspend fun MerchantViewModel.requestPayBack(vararg params: Pair<String, Any?>) {
    // These settings are read once per call, so the same encrypted flag decides both how the
    // request is built and how the response is read.
    val url = UrlUtils.payBack
    val token = AccountUtils.token
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // Pairs with the same key collapse, and the last one wins, so ("a" to 1, "a" to 2)
            // sends a = 2.
            val map = params.toMap().toMutableMap()
            val param: RxHttpJsonParam = if (encrypted) {
                // All three entries read below must be present; a `!!` failure is thrown here,
                // before the flow, so it reaches the caller and not payBackData.
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                // LinkedHashMap keeps the JSON keys in insertion order: mid, sign, body,
                // encryptedKey.
                val body = LinkedHashMap<String, Any?>()
                body["mid"] = mid
                body["sign"] = converParamMap["sign"]!!
                body["body"] = converParamMap["encryptStr"]!!
                body["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = body.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token sends the request with no X-Access-Token header at all.
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                // In plain mode the converted map is nested under "body" beside mid, with no sign
                // or encryptedKey.
                val converParamMap: Map<*, *> = DataConvertUtil.convertParams2(context, map)
                val body = LinkedHashMap<String, Any?>()
                body["mid"] = mid
                body["body"] = converParamMap
                val dataJson = body.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
            param
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }

    if (encrypted) {
        // 加密模式下先取原始字符串，再自行解密解析
        val await = http.toParser(object : SimpleParser<String>() {})
        // Wrapping the single await in a flow lets onStart post Loading before the request, and
        // lets catch turn transport or HTTP exceptions into Error using their code and msg.
        flow { emit(await.await()) }
            .onStart { payBackData.value = StateData.Loading }
            .catch { e ->
                val msg = e.msg
                val code = e.code
                payBackData.value = StateData.Error(code, msg)
            }
            .collect { value ->
                LogUtil.debugInfo("onSuccess", value)
                try {
                    val responseObj: Map<*, *> = Gson().fromJson(value, Map::class.java)
                    // A missing code becomes "", which is not "0" and so takes the error branch; a
                    // missing data field is treated as "{}".
                    val code = responseObj["code"]?.toString() ?: ""
                    val msg = responseObj["msg"]?.toString() ?: ""
                    val data = responseObj["data"]?.toString() ?: "{}"
                    if (code == "0") {
                        // "[]" or "{}" means there is nothing to decrypt, so Success carries a
                        // bean parsed from an empty object.
                        if (data != "[]" && data != "{}") {
                            val encryptedKey = responseObj["encryptedKey"]?.toString() ?: ""
                            // The AES key comes from RSA-decrypting the response's encryptedKey,
                            // and that key then decrypts data; a null result is reported as
                            // DECRYPT_ERROR.
                            val decrypted = AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                            if (decrypted != null) {
                                val parsedData: ChongzhiOrderBean =
                                    Gson().fromJson(decrypted, object : TypeToken<ChongzhiOrderBean>() {}.type)
                                payBackData.value = StateData.Success(parsedData)
                            } else {
                                payBackData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: 解密失败")
                                LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: 解密失败")
                            }
                        } else {
                            val parsedData: ChongzhiOrderBean =
                                Gson().fromJson("{}", object : TypeToken<ChongzhiOrderBean>() {}.type)
                            payBackData.value = StateData.Success(parsedData)
                        }
                    } else {
                        // The code goes to the configured network-error handler, if there is one,
                        // before Error is posted.
                        httpConfig?.handlerNetworkError(code.toInt())
                        payBackData.value = StateData.Error(code, msg)
                    }
                } catch (e: JsonSyntaxException) {
                    payBackData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
                    LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
                } catch (e: Exception) {
                    payBackData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                    LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                }
            }
    } else {
        // ResponseParser checks the envelope and returns the ChongzhiOrderBean directly, so
        // collect only wraps it in Success.
        val await = http.toParser(object : ResponseParser<ChongzhiOrderBean>() {})
        flow { emit(await.await()) }
            .onStart { payBackData.value = StateData.Loading }
            .catch { e ->
                val msg = e.msg
                val code = e.code
                payBackData.value = StateData.Error(code, msg)
            }
            .collect { value ->
                payBackData.value = StateData.Success(value)
            }
    }
}
