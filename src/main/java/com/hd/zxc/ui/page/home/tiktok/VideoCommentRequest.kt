/*
 * Posts a video-comment request and reports Loading, Success or Error through the view model's
 * getVideoCommentData. The parameters are wrapped with mid into a JSON body. When LNLibs reports
 * encryption, they are ciphered and signed; otherwise they are converted plainly. A non-empty
 * token goes in the X-Access-Token header. On the encrypted path the raw response string goes to
 * VideoCommentSuccessCollector, while the plain path parses a list of CommentItem itself. On both
 * paths, onStart sets Loading before the request is awaited, and catch turns any failure into
 * Error with the throwable's code and message.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.LNLibs
import com.hd.libs.base.BaseViewModel
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.http.bean.CommentItem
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

/**
 *@des：请求视频评论
 */
 suspend fun  requestVideoComment(model: HomeTopViewModel,params:Array<Pair<String, Any>>) {
    val url = UrlUtils.getVideoComment
    val token = AccountUtils.getToken()
    val baseViewModel: BaseViewModel = model
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted()
    val mid = LNLibs.mid
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // For a key given twice in params, toMap keeps the last value, and the converters
            // receive this mutable copy.
            val map = params.toMap().toMutableMap()
            val param: RxHttpJsonParam = if (encrypted) {
                // encrypted body: sign, cipher text and key are sent separately
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                val dataMap = mutableMapOf<String, Any>()
                dataMap["mid"] = mid
                // Map lookups return null for a missing entry, so the !! makes an absent sign,
                // encryptStr or encryptedKey throw before any request is built.
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token sends the request without the X-Access-Token header, and any
                // other value is attached as that header.
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                val dataMap = mutableMapOf<String, Any>()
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
        // The encrypted response is read as an unparsed string and handed to the collector
        // unchanged; errors thrown by await reach the catch below.
        val await = http.toParser(object : SimpleParser<String>() {})
        flow {
            emit(await.await())
        }.onStart {
            model.getVideoCommentData.value = StateData.Loading
        }.catch {
            model.getVideoCommentData.value = StateData.Error(it.code, it.msg)
        }.collect(VideoCommentSuccessCollector(httpConfig, model, model))
    } else {
        // ResponseParser turns the plain response directly into List<CommentItem>.
        val await = http.toParser(object : ResponseParser<List<CommentItem>>() {})
        flow {
            emit(await.await())
        }.onStart {
            model.getVideoCommentData.value = StateData.Loading
        }.catch {
            model.getVideoCommentData.value = StateData.Error(it.code, it.msg)
        }.collect {
            model.getVideoCommentData.value = StateData.Success(it)
        }
    }
}
