/*
 * Sends the add-Alipay cash-out request and publishes its progress into the view model's
 * addCashAlipayData as StateData. The POST body is a JSON object with mid plus either sign, body
 * and encryptedKey from DataConvertUtil.converParamMap, or a single body from convertParams2,
 * chosen by LNLibs.isEncrypted. The response is parsed with a ResponseParser<String> and awaited
 * inside a flow, so collecting it first sets Loading, then Success with the parsed string or Error
 * with the failure's code and msg.
 */
package com.hd.zxc.ui.page.mine.cashout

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
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import com.hd.libs.net.ResponseParser

internal suspend fun CashOutViewModel.addCashAlipayRequest(params: Array<out Pair<String, Any?>>) {
    val url = UrlUtils.addCashAlipay
    val token = AccountUtils.getToken()
    val method = HttpUtils.Method.POST
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // With duplicate keys among the pairs, toMap keeps the last value, so a later pair
            // overrides an earlier one.
            val map = params.toMap().toMutableMap()
            // The request body is wrapped with the device id; encrypted mode also carries the signature and key
            if (encrypted) {
                val converted = DataConvertUtil.converParamMap(context, map)
                val data = LinkedHashMap<String, Any?>()
                data["mid"] = mid
                // The !! here and on the next two lines makes a missing converted entry throw
                // before any request exists; that exception leaves the suspend function and never
                // reaches the flow's catch.
                data["sign"] = converted["sign"]!!
                data["body"] = converted["encryptStr"]!!
                data["encryptedKey"] = converted["encryptedKey"]!!
                val json = data.toJson()
                LogUtil.debugInfo("dataJson", json)
                // Without a token, the request goes out with no X-Access-Token header.
                if (token == "") RxHttp.postJson(url).addAll(json)
                else RxHttp.postJson(url).addAll(json).addHeader("X-Access-Token", token)
            } else {
                val converted = DataConvertUtil.convertParams2(context, map)
                val data = LinkedHashMap<String, Any?>()
                data["mid"] = mid
                data["body"] = converted!!
                val json = data.toJson()
                LogUtil.debugInfo("dataJson", json)
                if (token == "") RxHttp.postJson(url).addAll(json)
                else RxHttp.postJson(url).addAll(json).addHeader("X-Access-Token", token)
            }
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }
    // Only the awaited call inside the flow below can reach catch, so network and parse failures
    // become Error states.
    val await = http.toParser(object : ResponseParser<String>() {})
    flow { emit(await.await()) }
        .onStart { addCashAlipayData.value = StateData.Loading }
        .catch { e -> addCashAlipayData.value = StateData.Error(e.code, e.msg) }
        .collect { addCashAlipayData.value = StateData.Success(it) }
}
