/*
 * Fetches the current user's liked videos and reports progress through the model's
 * getMyVideoListData state. A JSON POST body is built from the params plus mid, and the
 * X-Access-Token header is added when a token exists. The isEncrypted flag decides the body and
 * the parser. When it is set, the body carries the signed and encrypted payload, and the raw
 * String reply goes to GetMyVideoLikeCollector. Otherwise the body carries the converted params,
 * and the reply is parsed into a List<VideoListItem> for MyVideoListCollector. Each path emits
 * Loading first, and on failure emits Error.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.VideoListItem
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam
import com.hd.libs.net.ResponseParser
import rxhttp.wrapper.parse.SimpleParser

internal suspend fun getMyVideoLikeRequest(
    params: Array<out Pair<String, Any?>>,
    model: LawViewModel
) {
    val url = UrlUtils.getMyVideoLike
    val token = AccountUtils.getToken()
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val map = params.toMap().toMutableMap()
            val param: RxHttpJsonParam = if (encrypted) {
                // The signed, encrypted body is sent together with the mid
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                // The `!!` throws if the converted map lacks sign, encryptStr or encryptedKey.
                // This happens before the flow is built, so the catch below never sees it and the
                // exception leaves this function.
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token sends the request with no X-Access-Token header. The if/else
                // value is the RxHttpJsonParam stored in param.
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                val converParamMap: Map<*, *> = DataConvertUtil.convertParams2(context, map)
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

    // The same encrypted flag that shaped the body picks the parser, so the request and response
    // formats stay paired.
    if (encrypted) {
        val await = http.toParser(object : SimpleParser<String>() {})
        // The flow is cold. Collecting it runs onStart first, which publishes Loading, and only
        // then suspends on await for the reply.
        flow { emit(await.await()) }
            .onStart {
                model.getMyVideoListData.value = StateData.Loading
            }.catch {
                val msg = it.msg
                val code = it.code
                model.getMyVideoListData.value = StateData.Error(code, msg)
            }
            .collect(
                GetMyVideoLikeCollector(
                    httpConfig,
                    model,
                    model
                )
            )
    } else {
        val await = http.toParser(object : ResponseParser<List<VideoListItem>>() {})
        flow { emit(await.await()) }
            .onStart {
                model.getMyVideoListData.value = StateData.Loading
            }.catch {
                val msg = it.msg
                val code = it.code
                model.getMyVideoListData.value = StateData.Error(code, msg)
            }.collect(MyVideoListCollector(model))

    }

}
