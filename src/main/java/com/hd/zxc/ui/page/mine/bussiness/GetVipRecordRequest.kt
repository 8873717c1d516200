/*
 * Sends the VIP-record request for a BusViewModel and publishes its progress into
 * getVipRecordData. The params are wrapped in a JSON envelope carrying mid, either encrypted
 * (sign, body, encryptedKey) or plain (body), and the access token header is attached when there
 * is one. The call becomes a one-value cold flow via awaitFlow, so nothing is sent until collect
 * runs. Loading is set on start, failures become Error, and the response goes to a collector
 * chosen by the same encryption flag that shaped the envelope.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.LNLibs
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.VipRecordBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.fromJson
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.getContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.parse.SimpleParser

suspend fun BusViewModel.getVipRecordRequest(vararg params: Pair<String, Any?>) {
    val url = UrlUtils.getVipRecord
    val token = AccountUtils.token
    val httpConfig = LNLibs.httpConfig
    // Read once, so the envelope built below and the parser chosen at the end always follow the
    // same flag.
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val method = HttpUtils.Method.POST
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // If params repeats a key, the last pair wins, as toMap keeps the later value.
            val map = params.toMap().toMutableMap()
            val param: RxHttpJsonParam = if (encrypted) {
                // Encrypted envelope: mid, sign, encrypted body and encrypted key
                val converted = DataConvertUtil.converParamMap(getContext(), map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                // Each of these converted keys must be present, or !! throws before any request is
                // built.
                dataMap["sign"] = converted["sign"]!!
                dataMap["body"] = converted["encryptStr"]!!
                dataMap["encryptedKey"] = converted["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // With an empty token the request goes out without the X-Access-Token header.
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                // Plain path: the converted params sit under body next to mid, with no sign or
                // encryptedKey.
                val converted = DataConvertUtil.convertParams2(getContext(), map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                dataMap["body"] = converted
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
        // The raw response string goes to VipRecordCollector with httpConfig; catch only sees
        // failures from upstream of it, so an exception thrown inside the collector is not turned
        // into Error.
        http.toParser(object : SimpleParser<String>() {}).awaitFlow()
            .onStart { getVipRecordData.value = StateData.Loading }
            .catch { getVipRecordData.value = StateData.Error(it.code, it.msg) }
            .collect(VipRecordCollector(httpConfig, this, this))
    } else {
        // Unencrypted responses are parsed by VipRecordListParser and handed to
        // VipRecordListCollector.
        http.toParser(VipRecordListParser()).awaitFlow()
            .onStart { getVipRecordData.value = StateData.Loading }
            .catch { getVipRecordData.value = StateData.Error(it.code, it.msg) }
            .collect(VipRecordListCollector(this))
    }
}

