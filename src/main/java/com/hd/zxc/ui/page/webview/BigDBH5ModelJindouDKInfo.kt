/*
 * Sends the jindou DK info request as a JSON POST and reports its result through jindouDKInfoData.
 * When LNLibs.isEncrypted is set, the params are signed and encrypted, and the raw response string
 * goes to a collector. Otherwise the params are sent converted, and the response is parsed
 * straight into JinDouDKBean. Each branch runs a one-shot flow with start, error and collect
 * handlers.
 */
package com.hd.zxc.ui.page.webview

import com.hd.zxc.bean.JinDouDKBean
import com.hd.libs.state.StateData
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
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Returns only after the flow is collected. Exceptions thrown while the request is being built,
 * such as from the !! reads below, reach the caller rather than the catch handlers.
 */
internal suspend fun BigDBH5Model.jindouDKInfoRequest(vararg params: Pair<String, Any?>) {
// 获取当前请求的URL
    val url = UrlUtils.jindouDKInfo
    val acctoken = AccountUtils.getToken()
    val httpConfig = LNLibs.httpConfig
    val isEncrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid

    val method = HttpUtils.Method.POST
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // toMap keeps the last value for a duplicate key: ("id" to 1, "id" to 2) sends id=2.
            val map = params.toMap().toMutableMap()
            if (isEncrypted) {
                // 加密参数并组装请求体
                val paramMap = DataConvertUtil.converParamMap(context, map)
                // LinkedHashMap keeps mid, sign, body and encryptedKey in insertion order; mid
                // travels unencrypted beside the encrypted body.
                val dataMap = LinkedHashMap<String, Any>()
                dataMap["mid"] = mid
                dataMap["sign"] = paramMap["sign"]!!
                dataMap["body"] = paramMap["encryptStr"]!!
                dataMap["encryptedKey"] = paramMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (acctoken == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", acctoken)
            } else {
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                val dataMap = LinkedHashMap<String, Any>()
                dataMap["mid"] = mid
                dataMap["body"] = converParamMap
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (acctoken == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", acctoken)
            }
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }

    // Same flag as for the request body, so an encrypted request is read with the string parser
    // and an unencrypted one with the bean parser.
    if (isEncrypted) {
        // 获取原始响应字符串
        val await = http.toParser(JindouDKInfoStringParser()) // 使用字符串解析器
        // The request runs only when the flow body executes, after onStart. catch handles request
        // and parsing failures but not exceptions thrown inside the collector.
        flow { emit(await.await()) }
                .onStart(jindouDKInfoLoading())
                .catch { JindouDKInfoStringErrorHandler(this@jindouDKInfoRequest)(this, it) }
                .collect(JindouDKInfoSuccessCollector(httpConfig, this, this))
    } else {
        // 获取已解析的Bean对象
        val await = http.toParser(JinDouDKResponseParser()) // 使用Bean解析器
        flow<JinDouDKBean?> { emit(await.await()) }
                .onStart { JindouDKInfoLoadingFlow(this@jindouDKInfoRequest)(this) }
                .catch { JindouDKInfoBeanErrorHandler(this@jindouDKInfoRequest)(this, it) }
                .collect { jindouDKInfoData.value = StateData.Success(it) }
    }
}
