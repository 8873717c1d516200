/*
 * Builds the video-list request, sends it, and feeds the response into HomeViewModel. The
 * parameters become a JSON body wrapped together with mid. When LNLibs.isEncrypted holds, the body
 * is signed and encrypted, and the reply is parsed as a string for VideoListStringCollector.
 * Otherwise VideoListResponseParser parses the reply and VideoListCollector receives it. Loading
 * and error states go to the model's string methods or its list methods, depending on the mode.
 */
package com.hd.zxc.ui.page.home

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.VideoListItem
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.`catch`
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.parse.SimpleParser

/**
 * Runs one list request and writes the result into model.getVideoListData; failures of the request
 * itself are posted there as Error.
 */
suspend fun requestVideoList(
    vararg params:Pair<String, Any?>,
    model:HomeViewModel
){
    val url = UrlUtils.getVideoList
    val token = AccountUtils.getToken()
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    // The method is fixed to POST, so the when below always takes its POST branch.
    val method = HttpUtils.Method.POST
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // For duplicate keys in params, toMap keeps the last pair.
            val map = params.toMap().toMutableMap()
            val param: RxHttpJsonParam = if (encrypted) {
                // Encrypted request: signed, encrypted body plus the encrypted key
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                val dataMap = mutableMapOf<String, Any?>()
                dataMap["mid"] = mid
                // A missing key throws here, before the flow starts, so the exception reaches the
                // caller instead of getVideoListData.
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token sends the request with no X-Access-Token header.
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                val dataMap = mutableMapOf<String, Any?>()
                dataMap["mid"] = mid
                // In plain mode the converted map is nested as a JSON object under body, next to
                // mid.
                dataMap["body"] = converParamMap
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
            // The if expression yields the built param, which becomes the value of this branch and
            // so of http.
            param
        }
        // GET sends params as query values. DELETE and PUT send them as form fields.
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }
    // The same encrypted flag that chose the request body also chooses the parser and collector
    // here, so the two always match.
    if (encrypted) {
        // The response arrives as an encrypted string and is decoded before use
        val await = http.toParser(object : SimpleParser<String>() {})
        // The flow is cold, so the request runs only when collect is called. onStart fires first,
        // which makes the loading state show before the await. catch handles exceptions from the
        // await, not exceptions thrown inside the collector.
        flow { emit(await.await()) }
            .onStart { model.showStringLoading() }
            .catch { model.showStringError(it) }
            .collect(VideoListStringCollector(httpConfig, model, model))
    } else {
        // In plain mode the response is parsed directly into list data.
        val await = http.toParser(VideoListResponseParser())
        flow { emit(await.await()) }
            .onStart { model.showListLoading() }
            .catch { model.showListError(it) }
            .collect(VideoListCollector(model))
    }
}
