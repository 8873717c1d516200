/*
 * Sends a margin-price order request and reports its progress through createMarginPriceOrderData
 * on the BusViewModel. For POST, the vararg pairs are wrapped with mid into a JSON body: either an
 * encrypted payload with sign and key, or the converted params as they are. A token header is
 * added only when the token is non-empty. After Loading is set, the response goes to one of two
 * collectors, and any failure becomes an Error state.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.ChongzhiOrderBean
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
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.parse.SimpleParser

internal suspend fun BusViewModel.requestMarginPriceOrder(vararg params: Pair<String, Any?>) {

    // The method is fixed to POST here, so the POST branch of the when below is the one taken,
    // while the when still has to cover every Method value.
    val method = HttpUtils.Method.POST

    val url = UrlUtils.createMarginPriceOrder

    val token = AccountUtils.token

    val encrypted = LNLibs.isEncrypted

    val mid = LNLibs.mid

    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // toMap keeps the last value for a repeated key, so passing "a" to 1 and then "a" to 2
            // sends 2.
            val map = params.toMap().toMutableMap()
            val param: RxHttpJsonParam = if (encrypted) {
                val convertMap = DataConvertUtil.converParamMap(getContext(), map)
                // the encrypted body is sent together with mid, sign and the encrypted key
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                // Each !! throws if the converter's map lacks that key; this happens before the
                // flow is built, so catch never sees it and the exception leaves this suspend
                // function.
                dataMap["sign"] = convertMap["sign"]!!
                dataMap["body"] = convertMap["encryptStr"]!!
                dataMap["encryptedKey"] = convertMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // The if/else is the value assigned to param; an empty token means the
                // X-Access-Token header is left off.
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                val converParamMap = DataConvertUtil.convertParams2(getContext(), map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                dataMap["body"] = converParamMap
                val dataJson = dataMap.toJson()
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
        // In encrypted mode the response is read as a raw String, and MarginOrderDataCollector
        // receives the HTTP config and this view model.
        val await = http.toParser(object : SimpleParser<String>() {})
        // Awaiting inside flow lets request failures reach catch, and onStart sets Loading before
        // the request runs.
        flow { emit(await.await()) }
            .onStart { createMarginPriceOrderData.setValue(StateData.Loading) }
            .catch {
                // After catch nothing is emitted, so the collector is not called on failure.
                val msg = it.getMsg()
                val code = it.getCode()
                createMarginPriceOrderData.setValue(StateData.Error(code, msg))
            }
            .collect(MarginOrderDataCollector(LNLibs.httpConfig, this, this))
    } else {
        // In plain mode the response is parsed by MarginOrderResponseParser instead.
        val await = http.toParser(MarginOrderResponseParser())
        flow { emit(await.await()) }
            .onStart { createMarginPriceOrderData.setValue(StateData.Loading) }
            .catch {
                val msg = it.getMsg()
                val code = it.getCode()
                createMarginPriceOrderData.setValue(StateData.Error(code, msg))
            }
            .collect(MarginOrderResultCollector(this))
    }
}
