/*
 * Sends the bus-info request and reports its progress in the view model's getBusInfoData state.
 * The library's encryption flag decides the JSON body: mid plus a signed encrypted payload, or mid
 * plus plainly converted parameters. The call runs inside a one-shot flow. The flow sets Loading
 * on start and Error with the failure's code and message on any exception. Otherwise it hands the
 * response to a collector, which the same flag also picks.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.google.gson.Gson
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.BusInfoBean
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
 * Suspends until the whole flow completes, because collect runs the request in the caller's
 * coroutine.
 */
suspend fun BusViewModel.requestBusInfo(vararg param: Pair<String, Any?>) {
    val url = UrlUtils.getBusInfo
    val token = AccountUtils.token
    val method = HttpUtils.Method.POST
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    // Only the POST branch wraps the pairs in the mid/body map; the other methods send the raw
    // pairs directly.
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val map = param.toMap().toMutableMap()
            val dataMap = mutableMapOf<String, Any>()
            if (encrypted) {
                //加密的数据
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                dataMap["mid"] = mid
                // These !! assertions need the converter to return sign, encryptStr and
                // encryptedKey. A missing key throws here, before the flow exists, so
                // getBusInfoData never becomes Error.
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
            } else {
                //不加密的数据
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                dataMap["mid"] = mid
                dataMap["body"] = converParamMap
            }
            val dataJson = dataMap.toJson()
            LogUtil.debugInfo("dataJson", dataJson)
            // the access token header is only sent when a token exists
            if (token == "") RxHttp.postJson(url).addAll(dataJson)
            else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(param.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(param.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(param.toMap())
    }
    // Encrypted responses are parsed only as a raw string. BusInfoJsonCollector interprets that
    // string with LNLibs.httpConfig.
    if (encrypted) {
        //加密的数据
        val await = http.toParser(object : SimpleParser<String>() {})
        // The await runs only when the flow is collected, so onStart sets Loading before the
        // network call begins.
        flow { emit(await.await()) }
            .onStart { getBusInfoData.value = StateData.Loading }
            .catch { getBusInfoData.value = StateData.Error(it.code, it.msg) }
            .collect(BusInfoJsonCollector(LNLibs.httpConfig, this))
    } else {
        //不加密的数据
        val await = http.toParser(BusInfoResponseParser())
        flow { emit(await.await()) }
            .onStart { getBusInfoData.value = StateData.Loading }
            .catch { getBusInfoData.value = StateData.Error(it.code, it.msg) }
            .collect(BusInfoSuccessCollector(this))
    }
}
