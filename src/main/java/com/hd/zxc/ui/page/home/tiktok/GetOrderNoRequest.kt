/*
 * Sends the order-number request for HomeTopViewModel and routes the reply into its state through
 * a Kotlin flow. One read of LNLibs.isEncrypted decides two things: how the POST body wraps mid
 * (signed and encrypted fields, or converted params) and which parser, loading, error and
 * collector helpers handle the reply. The function suspends until the flow has been collected.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.utils.LogUtil
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.getContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * params becomes a map through toMap, so a repeated key keeps its last value: ("a" to 1, "a" to 2)
 * sends a=2.
 */
internal suspend fun HomeTopViewModel.getOrderNoRequest(params: Array<out Pair<String, Any>>){
    val url = UrlUtils.getOrderNo_gold
    val token = AccountUtils.getToken()
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid

    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val map = params.toMap().toMutableMap()
            if (encrypted) {
                // 加密模式：请求体包装为 mid / sign / body / encryptedKey
                val converParamMap = DataConvertUtil.converParamMap(getContext(), map)
                val body = LinkedHashMap<String, Any?>()
                body["mid"] = mid
                // The !! lookups throw if the converter omits sign, encryptStr or encryptedKey;
                // that happens before any flow exists, so the exception leaves this function
                // instead of reaching setOrderNoError.
                body["sign"] = converParamMap["sign"]!!
                body["body"] = converParamMap["encryptStr"]!!
                body["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = body.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token sends the request without the X-Access-Token header; any other
                // token is attached as that header.
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                val converParamMap = DataConvertUtil.convertParams2(getContext(), map)
                val body = LinkedHashMap<String, Any?>()
                body["mid"] = mid
                body["body"] = converParamMap
                val dataJson = body.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
        }
        // GET, DELETE and PUT send params as they are, without the mid wrapper, encryption or
        // token header.
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }

    // This must use the same encrypted flag as the body: encrypted replies are read as a raw
    // String for OrderNoCollector, plain ones through OrderNoResponseParser.
    if (encrypted) {
        val await = http.toParser(HomeTopViewModelGetOrderNoParser())
        // onStart runs before the request; catch only sees failures from the request and onStart,
        // not from the collector.
        flow { awaitAndEmitOrder(await) }
            .onStart { showOrderNoLoading(this@getOrderNoRequest) }
            .catch { setOrderNoError(this@getOrderNoRequest, it) }
            .collect(OrderNoCollector(httpConfig, this, this))
    } else {
        val await = http.toParser(OrderNoResponseParser())
        flow { awaitAndEmitOrderAgain(await) }
            .onStart { showOrderNoLoadingAgain(this@getOrderNoRequest) }
            .catch { setOrderNoErrorAgain(this@getOrderNoRequest, it) }
            .collect(HomeTopViewModelGetOrderNoCollector(this))
    }
}
