/*
 * Sends the jindou DK info request for a PackageTimesViewModel and reports its progress through
 * jindouDKInfoData. The call's params are either signed and encrypted or plainly converted,
 * wrapped with mid, and posted as JSON, with a token header when one exists. The same encryption
 * flag picks how the reply is parsed and collected. Both paths publish Loading first and turn
 * thrown errors into Error.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.google.gson.Gson
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.ResponseParser
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.JinDouDKBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import java.util.LinkedHashMap
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.parse.SimpleParser

/**
 * Suspends until the request completes and its flow is collected; because params pass through
 * toMap, a key repeated in params keeps its last value.
 */
internal suspend fun PackageTimesViewModel.requestJindouDKInfo(
    vararg params: Pair<String, Any?>
) {
    val url = UrlUtils.jindouDKInfo
    val token = AccountUtils.getToken()
    val method = HttpUtils.Method.POST
    // Read once, so the body format built below and the parser chosen later always agree for this
    // call.
    val encrypted = LNLibs.isEncrypted()
    val mid = LNLibs.mid
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val paramMap = params.toMap().toMutableMap()
            val param: RxHttpJsonParam = if (encrypted) {
                // Encrypted requests carry the signature, the encrypted body and its encrypted key
                val converParamMap = DataConvertUtil.converParamMap(context, paramMap)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                // These assertions throw if the converter returns no sign, encryptStr or
                // encryptedKey entry; that happens before the flow exists, so the catch below
                // never turns it into an Error state.
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token sends the request with no X-Access-Token header; any other value
                // is attached as that header.
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                // Unlike the encrypted branch, the converted params become the body object itself,
                // with no sign or encryptedKey alongside mid.
                val converParamMap: Map<*, *> = DataConvertUtil.convertParams2(context, paramMap)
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
        // Encrypted responses arrive as a raw string
        val await = http.toParser(object : SimpleParser<String>() {})
        // The flow is cold, so the request runs only once collect starts, after onStart has
        // published Loading; anything await throws is caught and published as Error built from its
        // code and msg.
        flow { emit(await.await()) }
            .onStart { jindouDKInfoData.value = StateData.Loading }
            .catch { jindouDKInfoData.value = StateData.Error(it.code, it.msg) }
            .collect(JindouDKInfoResponseCollector(LNLibs.httpConfig, this@requestJindouDKInfo))
    } else {
        // Unencrypted replies go through ResponseParser, so the collector below receives a typed
        // JinDouDKBean rather than raw text.
        val await = http.toParser(object : ResponseParser<JinDouDKBean>() {})
        flow { emit(await.await()) }
            .onStart { jindouDKInfoData.value = StateData.Loading }
            .catch { jindouDKInfoData.value = StateData.Error(it.code, it.msg) }
            .collect(object : FlowCollector<JinDouDKBean> {
                // Runs for each successfully parsed reply, replacing Loading with Success carrying
                // the bean.
                override suspend fun emit(value: JinDouDKBean) {
                    jindouDKInfoData.value = StateData.Success(value)
                }
            })
    }
}
