/*
 * Builds one call to the RMB exchange URL from the caller's pairs and sends it inside a flow that
 * updates the view model. For POST, the pairs become a map, which is either converted into a
 * signed, encrypted body or converted plainly. In both cases the result is wrapped with mid and
 * sent as JSON. The token header is added only when the token is not empty.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.getContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import com.hd.libs.net.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam

/**
 * Sends the RMB exchange request and reports progress through model.RMBExchangeData: Loading
 * first, then either Success with the decrypted data string or Error.
 */
suspend fun rmbExchangeRequest(
    model: GoldDetailViewModel,
    params: Array<out Pair<String, Any?>>
) {
    val url = UrlUtils.RMBExchange
    val tk = AccountUtils.token
    // The copy is shallow: the array is new, but its pairs are shared with the caller.
    val businessParams = params.copyOf()
    val method = HttpUtils.Method.POST
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // toMap keeps the last value for a repeated key, so two "amount" pairs leave one
            // entry.
            val map = businessParams.toMap().toMutableMap()
            val param: RxHttpJsonParam = if (encrypted) {
                // Encrypted requests carry the signature, the encrypted body and the encrypted key
                val converted = DataConvertUtil.converParamMap(getContext(), map)
                val data = LinkedHashMap<String, Any>()
                data["mid"] = mid
                // A missing converter entry makes !! throw here. This happens before the flow
                // starts, so catch never sees it and Loading is never set.
                data["sign"] = converted["sign"]!!
                data["body"] = converted["encryptStr"]!!
                data["encryptedKey"] = converted["encryptedKey"]!!
                val json = data.toJson()
                LogUtil.debugInfo("dataJson", json)
                // When the token is empty, the request is sent without an X-Access-Token header.
                if (tk == "") RxHttp.postJson(url).addAll(json)
                else RxHttp.postJson(url).addAll(json).addHeader("X-Access-Token", tk)
            } else {
                val converParamMap = DataConvertUtil.convertParams2(getContext(), map)
                val data = LinkedHashMap<String, Any>()
                data["mid"] = mid
                // Here the body is the converted value itself, with no sign or encryptedKey beside
                // it.
                data["body"] = converParamMap
                val json = data.toJson()
                LogUtil.debugInfo("dataJson", json)
                if (tk == "") RxHttp.postJson(url).addAll(json)
                else RxHttp.postJson(url).addAll(json).addHeader("X-Access-Token", tk)
            }
            param
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(businessParams.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(businessParams.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(businessParams.toMap())
    }
    // The request is performed when await is called inside the flow below.
    val await = http.toParser(object : ResponseParser<String>() {})
    flow { emit(await.await()) }
        .onStart {
            model.RMBExchangeData.value = StateData.Loading
        }
        .catch {
            // Any failure from await becomes an Error built from the throwable's code and message.
            model.RMBExchangeData.value = StateData.Error(it.code, it.msg)
        }
        .collect(object : FlowCollector<String> {
            // Only a successful await reaches this point.
            override suspend fun emit(value: String) {
                model.RMBExchangeData.value = StateData.Success(value)
            }
        })
}
