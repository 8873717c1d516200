/*
 * Sends the video comment request and publishes its progress into getVideoCommentData as Loading,
 * Error or Success. The method is fixed to POST, and parameters are wrapped in a JSON envelope
 * carrying mid. LNLibs.isEncrypted decides both how the body is built and whether the response is
 * decoded by VideoCommentDecryptCollector or parsed straight into a list.
 */
package com.hd.zxc.ui.page.home

import com.hd.libs.LNLibs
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
import com.mufeng.androidutilsktx.utils.getContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import com.hd.libs.net.ResponseParser
import rxhttp.wrapper.parse.SimpleParser

/**
 * Each Pair becomes one request parameter; with duplicate keys, toMap keeps the last value.
 */
suspend fun HomeViewModel.requestVideoComment(vararg params: Pair<String, Any?>) {
    val url = UrlUtils.getVideoComment
    val token = AccountUtils.getToken()
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val requestMethod = HttpUtils.Method.POST

    // Since requestMethod is POST, only the POST branch runs here.
    val request: RxHttp<*, *> = when (requestMethod) {
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.POST -> {
            val map = params.toMap().toMutableMap()
            val dataJson: String
            // The encrypted path needs sign, encryptStr and encryptedKey in the converted map.
            // Each !! throws if its entry is missing, and that exception escapes this function
            // because it happens before the flow's catch is in place.
            if (encrypted) {
                val dataParams = DataConvertUtil.converParamMap(getContext(), map)
                dataJson = mapOf(
                    "mid" to mid,
                    "sign" to dataParams["sign"]!!,
                    "body" to dataParams["encryptStr"]!!,
                    "encryptedKey" to dataParams["encryptedKey"]!!
                ).toJson()
            } else {
                dataJson = mapOf(
                    "mid" to mid,
                    "body" to DataConvertUtil.convertParams2(getContext(), map)
                ).toJson()
            }
            LogUtil.debugInfo("dataJson", dataJson)
            // An empty token sends the request without an X-Access-Token header.
            if (token == "") {
                RxHttp.postJson(url).addAll(dataJson)
            } else {
                RxHttp.postJson(url)
                    .addAll(dataJson)
                    .addHeader("X-Access-Token", token)
            }
        }

        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }
    // The network call happens only when await() runs inside the flow block, so request failures
    // reach catch and become Error states.
    if (encrypted) {
        // Encrypted responses arrive as a raw string and are decoded by the collector
        val await = request.toParser(object : SimpleParser<String>() {})
        // onStart sets Loading before the request runs. catch turns any upstream throwable into
        // Error, and no Success follows it.
        flow { emit(await.await()) }
            .onStart { getVideoCommentData.value = StateData.Loading }
            .catch { getVideoCommentData.value = StateData.Error(msg = it.msg, code = it.code) }
            .collect(VideoCommentDecryptCollector(httpConfig, this))
    } else {
        // This parser's result type is List<CommentItem>, so the collector gets the list with no
        // further decoding.
        val await = request.toParser(object : ResponseParser<List<CommentItem>>() {})
        flow { emit(await.await()) }
            .onStart { getVideoCommentData.value = StateData.Loading }
            .catch { getVideoCommentData.value = StateData.Error(msg = it.msg, code = it.code) }
            .collect(object : FlowCollector<List<CommentItem>> {
                override suspend fun emit(value: List<CommentItem>) {
                    getVideoCommentData.value = StateData.Success(value)
                }
            })
    }
}
