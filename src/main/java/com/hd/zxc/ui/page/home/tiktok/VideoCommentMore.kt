/*
 * Builds and sends a POST request for video comments from the given key/value pairs, then hands
 * the response to the view model through a flow pipeline. LNLibs.isEncrypted controls the request
 * body: when set, the body is a signed and encrypted mid/sign/body/encryptedKey object; otherwise
 * it is a mid/body object with the converted parameters nested under body. The same flag chooses
 * the response path: a raw-string parser feeding a collector that also receives httpConfig, or a
 * typed response parser feeding a success collector. Each path has its own loading step in onStart
 * and its own error handler in catch. The work runs in viewModelScope, so it is cancelled along
 * with the view model.
 */
package com.hd.zxc.ui.page.home.tiktok

import androidx.lifecycle.viewModelScope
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
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam

/**
 * 请求视频评论数据
 */
fun HomeTikTokViewModel.getVideoCommentMoreRequest(
    vararg params: Pair<String, Any?>
) {
    viewModelScope.launch {
        val url = UrlUtils.getVideoComment
        val token: String = AccountUtils.getToken()
        val httpConfig = LNLibs.httpConfig
        val encrypted = LNLibs.isEncrypted
        val mid = LNLibs.mid
        val method = HttpUtils.Method.POST
        val http: RxHttp<*, *> = when (method) {
            HttpUtils.Method.POST -> {
                // The vararg pairs become a map, and for a duplicate key the last pair wins, so
                // ("page", 1) followed by ("page", 2) sends page=2.
                val map = params.toMap().toMutableMap()
                val param: RxHttpJsonParam = if (encrypted) {
                    // 参数加密签名后以 mid/sign/body/encryptedKey 的形式提交
                    val converParamMap = DataConvertUtil.converParamMap(getContext(), map)
                    // LinkedHashMap keeps insertion order, so the map iterates as mid, sign, body,
                    // encryptedKey.
                    val dataMap: MutableMap<String, Any> = LinkedHashMap()
                    dataMap["mid"] = mid
                    // The !! makes a missing sign, encryptStr or encryptedKey entry throw before
                    // the flow exists, so the flow's catch handler never sees that failure.
                    dataMap["sign"] = converParamMap["sign"]!!
                    dataMap["body"] = converParamMap["encryptStr"]!!
                    dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                    val dataJson = dataMap.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    // An empty token adds no X-Access-Token header, rather than adding the header
                    // with an empty value.
                    if (token == "") {
                        RxHttp.postJson(url).addAll(dataJson)
                    } else {
                        RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                    }
                } else {
                    val converParamMap = DataConvertUtil.convertParams2(getContext(), map)
                    val dataMap: MutableMap<String, Any> = LinkedHashMap()
                    dataMap["mid"] = mid
                    dataMap["body"] = converParamMap
                    val dataJson = dataMap.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    if (token == "") {
                        RxHttp.postJson(url).addAll(dataJson)
                    } else {
                        RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                    }
                }
                param
            }
            HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
            HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
            HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
        }
        // The same flag that shaped the request body picks the response parser, so an encrypted
        // request is always read as a raw string.
        if (encrypted) {
            val await = http.toParser(VideoCommentStringParser())
            // The request runs only when await() is called inside the flow body, so the onStart
            // loading step always runs before it.
            flow { emit(await.await()) }
                .onStart(HomeTikTokViewModelCommentMoreLoadingFlow(this@getVideoCommentMoreRequest))
                .catch(HomeTikTokViewModelCommentMoreErrorFlow(this@getVideoCommentMoreRequest))
                .collect(
                    HomeTikTokViewModelCommentMoreParseCollector(
                        httpConfig,
                        this@getVideoCommentMoreRequest,
                        this@getVideoCommentMoreRequest
                    )
                )
        } else {
            val await = http.toParser(HomeTikTokViewModelCommentMoreResponseParser())
            flow { emit(await.await()) }
                .onStart(HomeTikTokViewModelCommentMoreListLoadingFlow(this@getVideoCommentMoreRequest))
                .catch(HomeTikTokViewModelCommentMoreListErrorFlow(this@getVideoCommentMoreRequest))
                .collect(HomeTikTokViewModelCommentMoreSuccessCollector(this@getVideoCommentMoreRequest))
        }
    }
}
