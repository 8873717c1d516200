/*
 * Sends the add-Alipay request and mirrors its progress into the view model's addAlipayData state.
 * addAlipayRequest builds a JSON body that wraps the converted params with mid, either as
 * encrypted fields or as plain converted params. It adds the access-token header only when a token
 * exists. It then awaits the call inside a flow. addAlipayLoading and addAlipayError are that
 * flow's onStart and catch hooks, so every state change for this request goes through these three
 * functions.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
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
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import com.hd.libs.net.ResponseParser

/**
 * Posts params to UrlUtils.addAlipay and publishes Loading, then Success with the response data
 * or Error (also for a rejected code), into model.addAlipayData. A repeated key in params keeps
 * its last value.
 */
suspend fun addAlipayRequest(params: Array<out Pair<String, Any?>>, model: AddCashBankViewModel){
    val url = UrlUtils.addAlipay
    val token = AccountUtils.getToken()
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val method = HttpUtils.Method.POST
    // The when is an expression, so every Method value needs a branch; with method fixed to POST,
    // only the first branch runs here.
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val map = params.toMap().toMutableMap()
            if (encrypted) {
                val converted = DataConvertUtil.converParamMap(getContext(), map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                // The `!!` lookups throw if the converter result lacks sign, encryptStr or
                // encryptedKey; this happens before the flow starts, so no Loading or Error state
                // is written for it.
                dataMap["sign"] = converted["sign"]!!
                dataMap["body"] = converted["encryptStr"]!!
                dataMap["encryptedKey"] = converted["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token means the request goes out without the X-Access-Token header; any
                // other value is sent in that header.
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                // The unencrypted body holds whatever convertParams2 returns, with no sign or key
                // fields next to mid.
                val converParamMap = DataConvertUtil.convertParams2(getContext(), map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                dataMap["body"] = converParamMap
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }
    // Both branches are identical, so encrypted only changes how the body was built above.
    if (encrypted){
        val await = http.toParser(object : ResponseParser<String>() {})
        // The await runs inside the flow, so network and parse failures reach catch and become
        // Error, and onStart sets Loading before the request is awaited; catch does not rethrow,
        // so the function returns normally after a failure.
        flow { emit(await.await()) }
                .onStart { addAlipayLoading(model) }
                .catch { addAlipayError(it, model) }
                .collect(object : FlowCollector<String> {
                    override suspend fun emit(value: String) {
                        model.addAlipayData.value = StateData.Success(value)
                    }
                })
    }else{
        val await = http.toParser(object : ResponseParser<String>() {})
        flow { emit(await.await()) }
                .onStart { addAlipayLoading(model) }
                .catch { addAlipayError(it, model) }
                .collect(object : FlowCollector<String> {
                    override suspend fun emit(value: String) {
                        model.addAlipayData.value = StateData.Success(value)
                    }
                })
    }
}

/**
 * Runs from onStart, before the request is awaited.
 */
suspend fun addAlipayLoading(model: AddCashBankViewModel){
    model.addAlipayData.value = StateData.Loading
}

/**
 * The code and message written to the state come from getCode and getMsg on the throwable.
 */
suspend fun addAlipayError(e: Throwable, model: AddCashBankViewModel){
    model.addAlipayData.value = StateData.Error(e.getCode(), e.getMsg())
}
