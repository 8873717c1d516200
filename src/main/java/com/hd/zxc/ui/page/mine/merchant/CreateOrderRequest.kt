/*
 * Sends the merchant pay-order creation request and reports its progress in
 * viewModel.createOrderData. The parameters become a JSON envelope holding mid, plus either signed
 * and encrypted fields or the converted plain parameters. The account token is added as a header
 * when it is present. The reply is awaited inside a flow: onStart publishes Loading, catch
 * publishes Error, and a success goes to a collector chosen by the same encryption flag.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.ChongzhiOrderBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.getContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * 创建订单请求
 * @param params Array<Pair<String, Any?>>
 */
suspend fun createOrderRequest(
    vararg params: Pair<String, Any?>,
    viewModel: MerchantViewModel,
) {
    val url = UrlUtils.createMerchantPayOrder
    val token = AccountUtils.getToken()
    // Only the encrypted-reply collector receives config.
    val config = LNLibs.getHttpConfig()
    // Read once, so the body layout and the reply parser and collector always follow the same
    // mode.
    val encrypted = LNLibs.isEncrypted()
    val mid = LNLibs.getMid()
    val method = HttpUtils.Method.POST
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // toMap keeps the last value when a key repeats, for example ("a" to 1, "a" to 2)
            // gives a=2.
            val map = params.toMap().toMutableMap()
            if (encrypted) {
                val converParamMap = DataConvertUtil.converParamMap(getContext(), map)
                // LinkedHashMap keeps the envelope keys in insertion order when they are written
                // to JSON.
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                // Each !! throws NullPointerException before any request is built if the converter
                // leaves out sign, encryptStr or encryptedKey.
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token sends no X-Access-Token header; any other value is sent as it is.
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                val converParamMap = DataConvertUtil.convertParams2(getContext(), map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                // In plain mode the whole converted map is nested under body, not split into
                // separate fields.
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
    if (encrypted) {
        //加密接口
        val await = http.toParser(object : SimpleParser<String>() {})
        // Awaiting inside flow lets onStart set Loading first and routes an exception from await
        // to catch instead of the caller.
        flow { emit(await.await()) }
            .onStart {
                viewModel.createOrderData.value = StateData.Loading
            }.catch {
                // After an error nothing is emitted, so the collector never runs and collect
                // returns normally.
                val msg = it.msg
                val code = it.code
                viewModel.createOrderData.value = StateData.Error(code, msg)
            }
            .collect(CreateOrderResponseCollector(config, viewModel, viewModel))
    } else {
        //非加密接口
        val await = http.toParser(CreateOrderResponseParser())
        // Plain replies are parsed by CreateOrderResponseParser and delivered to
        // CreateOrderSuccessCollector.
        flow { emit(await.await()) }
            .onStart {
                viewModel.createOrderData.value = StateData.Loading
            }.catch {
                val msg = it.msg
                val code = it.code
                viewModel.createOrderData.value = StateData.Error(code, msg)
            }
            .collect(CreateOrderSuccessCollector(viewModel))
    }
}
