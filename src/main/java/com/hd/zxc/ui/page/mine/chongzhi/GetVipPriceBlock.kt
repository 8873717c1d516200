/*
 * Requests VIP price data by POSTing a JSON body to UrlUtils.getVipPrice and publishes the outcome
 * into model.getVipPriceData. LNLibs.isEncrypted chooses both how the body is built and which
 * parser and collector pair reads the reply, so those two choices must stay in step. The access
 * token is sent as a header only when it is non-empty.
 */
package com.hd.zxc.ui.page.mine.chongzhi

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
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam

suspend fun getVipPriceBlock(params: Array<out Pair<String, Any?>>, model: VipPayViewModel) {
    val url = UrlUtils.getVipPrice
    val token = AccountUtils.getToken()
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid

    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // toMap keeps the last value for a duplicate key, so (a to 1, a to 2) sends a=2.
            val map = params.toMap().toMutableMap()
            val param: RxHttpJsonParam
            if (encrypted) {
                // The body carries the signed, encrypted payload together with the mid
                val converParamMap = DataConvertUtil.converParamMap(getContext(), map)
                // LinkedHashMap keeps insertion order, so the JSON lists mid, sign, body and
                // encryptedKey in that order.
                val dataMap: MutableMap<String, Any> = LinkedHashMap()
                dataMap["mid"] = mid
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // Only the exact empty string skips the X-Access-Token header; any other token,
                // even one of spaces, is sent as is.
                param = if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                // Without encryption the converted params are nested whole under body, with no
                // sign or encryptedKey fields.
                val converParamMap = DataConvertUtil.convertParams2(getContext(), map)
                val dataMap: MutableMap<String, Any> = LinkedHashMap()
                dataMap["mid"] = mid
                dataMap["body"] = converParamMap
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                param = if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
            param
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }

    // This branch must match the body choice above: an encrypted request is read as a String and
    // handed to VipPriceDecryptCollector together with httpConfig.
    if (encrypted) {
        val await = http.toParser(VipPriceStringParser())
        // The request is awaited inside the flow, so onStart sets Loading first and catch turns
        // its failures into Error; exceptions thrown by the collector lie downstream of catch and
        // are not handled there.
        flow { emit(await.await()) }
            .onStart { model.getVipPriceData.value = StateData.Loading }
            .catch {
                val msg = it.msg
                val code = it.code
                model.getVipPriceData.value = StateData.Error(code, msg)
            }
            .collect(VipPriceDecryptCollector(httpConfig, model, model))
    } else {
        val await = http.toParser(VipPriceResponseParser())
        flow { emit(await.await()) }
            .onStart { model.getVipPriceData.value = StateData.Loading }
            .catch {
                val msg = it.msg
                val code = it.code
                model.getVipPriceData.value = StateData.Error(code, msg)
            }
            .collect(VipPriceSuccessCollector(model))
    }
}
