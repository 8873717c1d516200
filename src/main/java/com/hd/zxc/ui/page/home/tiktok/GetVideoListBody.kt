/*
 * Sends the video-list request as a POST and feeds its outcome into the view model's video-list
 * state. The parameters are wrapped in a JSON object with the device mid. When encryption is on,
 * the body carries the sign, encrypted string and key; otherwise it carries the converted
 * parameters. The same encryption flag then picks the parser and collector chain, so the loading
 * state is set before the response is awaited and failures are routed to the error state.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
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

suspend fun getVideoListBody(
    params: Array<out Pair<String, Any?>>, model: HomeTikTokViewModel
) {
    val url = UrlUtils.getVideoList
    val token = AccountUtils.getToken()
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.getHttpConfig()
    // Read once so that the body shape and the parser chosen below always agree for one call.
    val encrypted = LNLibs.isEncrypted()
    val mid = LNLibs.getMid()
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // With duplicate keys in params, toMap keeps the last pair.
            val map = params.toMap().toMutableMap()
            if (encrypted) {
                // Signed and encrypted payload, sent together with the device id
                val converted = DataConvertUtil.converParamMap(getContext(), map)
                val data = LinkedHashMap<String, Any?>()
                data["mid"] = mid
                // Each !! throws if the converted map lacks that key; the exception leaves this
                // function before any flow exists, so no loading or error state is set.
                data["sign"] = converted["sign"]!!
                data["body"] = converted["encryptStr"]!!
                data["encryptedKey"] = converted["encryptedKey"]!!
                val dataJson = data.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token means no X-Access-Token header is sent at all.
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                val converParamMap = DataConvertUtil.convertParams2(getContext(), map)
                val data = LinkedHashMap<String, Any?>()
                data["mid"] = mid
                data["body"] = converParamMap
                val dataJson = data.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }
    // Encrypted responses use the string parser and a collector that also receives the HTTP
    // config.
    if (encrypted) {
        val await = http.toParser(VideoListStringParser())
        flow { emitAwaitResult(await) }
            .onStart { model.setVideoListLoading() }
            .catch { model.setVideoListError(it) }
            .collect(VideoListResponseCollector(httpConfig, model, model))
    } else {
        val await = http.toParser(VideoListParser())
        flow(GetVideoListFlow(await))
            .onStart(GetVideoListStart(model))
            .catch(GetVideoListError(model))
            .collect(VideoListCollector(model))
    }
}
