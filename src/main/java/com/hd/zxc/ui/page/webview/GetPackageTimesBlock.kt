/*
 * Builds a JSON POST request for the package-times endpoint, wrapping the converted parameters
 * either with mid, sign, encrypted body and encrypted key when the library's encrypted flag is
 * set, or as plain converted parameters under body otherwise. A non-empty token is sent as the
 * X-Access-Token header. The request is then awaited inside a single-emission flow that sets
 * getPackageTimesData to Loading first and to Error if the request throws. Raw strings go to a
 * collector in encrypted mode, and parsed beans go straight to Success otherwise.
 */
package com.hd.zxc.ui.page.webview

import com.hd.libs.net.ResponseParser
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.PackageTimesBean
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
 * Requests the package times and publishes the loading, result and error states to getPackageTimesData.
 */
suspend fun BigDBH5Model.getPackageTimesBlock(vararg params: Pair<String, Any?>) {
    val url = UrlUtils.getPackageTimes
    val token = AccountUtils.token
    val httpConfig = LNLibs.httpConfig
    // The flag is read once, so the request body built below and the parser chosen afterwards
    // always agree on encrypted versus plain mode.
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http: RxHttp<*, *> = when (HttpUtils.Method.POST) {
        HttpUtils.Method.POST -> {
            // With duplicate keys the later pair wins, so ("a", 1) followed by ("a", 2) sends a =
            // 2.
            val map = params.toMap().toMutableMap()
            val dataJson: String
            if (encrypted) {
                // the request body is wrapped as mid + sign + encrypted body + encrypted key
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                val body = mutableMapOf<String, Any?>()
                body["mid"] = mid
                // All three keys must be present in the converted map, or the non-null assertion
                // throws before any state is published.
                body["sign"] = converParamMap["sign"]!!
                body["body"] = converParamMap["encryptStr"]!!
                body["encryptedKey"] = converParamMap["encryptedKey"]!!
                dataJson = body.toJson()
            } else {
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                val body = mutableMapOf<String, Any?>()
                body["mid"] = mid
                body["body"] = converParamMap
                dataJson = body.toJson()
            }
            LogUtil.debugInfo("dataJson", dataJson)
            // An empty token means the request goes without the access header.
            if (token == "") {
                RxHttp.postJson(url).addAll(dataJson)
            } else {
                RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }
    if (encrypted) {
        val await = http.toParser(object : SimpleParser<String>() {})
        // The onStart block runs before the upstream awaits, so observers see Loading first. The
        // catch block only handles exceptions from the request, not from the collector.
        flow { emit(await.await()) }
            .onStart { getPackageTimesData.value = StateData.Loading }
            .catch { getPackageTimesData.value = StateData.Error(it.code, it.msg) }
            // encrypted responses arrive as raw strings and are decoded with the library's http configuration
            .collect(PackageTimesResponseCollector(httpConfig, this, this))
    } else {
        val await = http.toParser(object : ResponseParser<PackageTimesBean>() {})
        flow { emit(await.await()) }
            .onStart { getPackageTimesData.value = StateData.Loading }
            .catch { getPackageTimesData.value = StateData.Error(it.code, it.msg) }
            .collect { getPackageTimesData.value = StateData.Success(it) }
    }
}
