package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.CommonBean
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

import java.util.LinkedHashMap

/**
 * Loading is shown first. Any request or parse failure goes to politicsErrorHandler; otherwise one success
 * callback runs.
 */
suspend fun improveSignInfoPolitics(params: Array<out Pair<String, Any?>>, viewModel: ImproveSignInfoViewModel) {
    val url = UrlUtils.dictType
    val token = AccountUtils.getToken()
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid

    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val map = params.toMap().toMutableMap()
            if (encrypted) {
                // Encrypted requests send the signature, encrypted body and key instead of the plain params
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                // The !! throws if the converter omits a key. That happens before the flow, so
                // politicsErrorHandler never sees it.
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // X-Access-Token is sent only when a token exists.
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                // Unencrypted params are still wrapped under "body" next to "mid", so both modes
                // post the same envelope shape.
                val converParamMap: Map<String, Any?> = DataConvertUtil.convertParams2(context, map)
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

    // An encrypted reply stays a raw String and goes with httpConfig to PoliticsResponseCollector.
    // A plain reply parses straight to List<CommonBean>.
    if (encrypted) {
        val await = http.toParser(object : SimpleParser<String>() {})
        // The request runs only at await(), inside the flow, so politicsLoading fires before it.
        flow { emit(await.await()) }
            .onStart { politicsLoading(viewModel) }
            .catch { politicsErrorHandler(viewModel, it) }
            .collect(PoliticsResponseCollector(httpConfig, viewModel, viewModel))
    } else {
        val await = http.toParser(PoliticsResponseParser())
        flow { emit(await.await()) }
            .onStart { politicsLoading(viewModel) }
            .catch { politicsErrorHandler(viewModel, it) }
            .collect(PoliticsCollector(viewModel))
    }
}
