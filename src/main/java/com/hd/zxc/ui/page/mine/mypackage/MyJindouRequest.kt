/*
 * Posts the caller's parameters to UrlUtils.myJindou as a JSON body and drives the response
 * through a flow collected on the view model. The body always carries "mid" plus a "body" field.
 * When LNLibs.isEncrypted is set, "body" holds the encrypted string and the body also gets "sign"
 * and "encryptedKey". Otherwise "body" holds the map from DataConvertUtil.convertParams2. The
 * encrypted path parses the response as a raw String for MyJindouParseCollector. The plain path
 * parses through MyJindouResponseParser into MyJindouCollector after setting myJindouData to
 * Loading. Failures inside either flow go to the matching catch handler.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.utils.LogUtil
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import com.hd.libs.state.StateData
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.parse.SimpleParser

internal suspend fun PackageTimesViewModel.myJindouRequest(
    vararg params: Pair<String, Any?>
) {
    val url = UrlUtils.myJindou
    val token = AccountUtils.getToken()
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid

    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // toMap keeps the last value for a repeated key, so passing ("a" to 1, "a" to 2) sends
            // a = 2.
            val map = params.toMap().toMutableMap()
            // In encrypted mode the body carries the signed, encrypted parameters
            val param: RxHttpJsonParam = if (encrypted) {
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                val dataMap = mutableMapOf<String, Any?>()
                dataMap["mid"] = mid
                // These !! throw a NullPointerException if the converted map lacks sign,
                // encryptStr or encryptedKey. This happens before any flow is built, so neither
                // catch handler sees it and it propagates to the caller.
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token sends the request without the X-Access-Token header; any other
                // token is attached as that header.
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                val dataMap = mutableMapOf<String, Any?>()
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
        val await = http.toParser(object : SimpleParser<String>() {})
        // Calling await() inside the flow builder means network and parse exceptions thrown there
        // are upstream of catch and get handled by it.
        flow {
            emit(await.await())
        }.onStart(myJindouLoading())
        .catch { with(MyJindouStringCatch(this@myJindouRequest)) { invoke(it) } }
        .collect(MyJindouParseCollector(httpConfig, this, this))
    } else {
        val await = http.toParser(MyJindouResponseParser())
        flow {
            emit(await.await())
        }.onStart { myJindouData.value = StateData.Loading }
        .catch { with(MyJindouBeanCatch(this@myJindouRequest)) { invoke(it) } }
        .collect(MyJindouCollector(this))
    }
}
