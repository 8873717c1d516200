/*
 * Sends the pay-result check as a POST and reports its progress into the view model through a
 * coroutine flow. The LNLibs encryption flag chooses both the body format and the parser and flow
 * helpers used to read the reply. Both paths run in the same order: onStart sets loading, the flow
 * body awaits the parsed reply, catch turns upstream failures into an error state, and the
 * collector handles the result.
 */
package com.hd.zxc.ui.page.webview

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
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
 * 校验订单状态 对外接口 请求
 */
suspend fun CheckPayResultRequest(viewModel: BigDBH5Model, vararg params: Pair<String, Any?>) {
    val url = UrlUtils.checkPayResult
    val token = AccountUtils.token
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http: RxHttp<*, *> =
        when (method) {
            HttpUtils.Method.POST -> {
                // If params repeats a key, the later pair overwrites the earlier one when
                // converted to a map.
                val map = params.toMap().toMutableMap()
                if (encrypted) {
                    // 加密模式：请求体由 mid、sign、body(加密串)、encryptedKey 组成
                    val converParamMap = DataConvertUtil.converParamMap(context, map)
                    val data = LinkedHashMap<String, Any?>()
                    data["mid"] = mid
                    // The !! calls throw if the converter leaves out sign, encryptStr or
                    // encryptedKey. This happens before the flow is built, so the catch below
                    // never sees it and the exception reaches the caller.
                    data["sign"] = converParamMap["sign"]!!
                    data["body"] = converParamMap["encryptStr"]!!
                    data["encryptedKey"] = converParamMap["encryptedKey"]!!
                    val dataJson = data.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    // The X-Access-Token header is added only when token is not the empty string.
                    if (token == "") RxHttp.postJson(url).addAll(dataJson)
                    else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                } else {
                    // Plain mode nests the converted parameters unencrypted under body next to
                    // mid, with no sign or key.
                    val converParamMap = DataConvertUtil.convertParams2(context, map)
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
    if (encrypted) {
        // Encrypted replies use CheckPayResultSimpleParser and the matching loading, error and
        // data helpers, and httpConfig is passed on to that collector.
        val await = http.toParser(CheckPayResultSimpleParser())
        flow { CheckPayResultAwaitFlow(await)(this) }
            .onStart { CheckPayResultLoadingFlow(viewModel)(this) }
            .catch { CheckPayResultErrorHandler(viewModel)(this, it) }
            .collect(CheckPayResultDataCollector(httpConfig, viewModel, viewModel))
    } else {
        val await = http.toParser(CheckPayResultResponseParser())
        flow { CheckPayResultPlainAwaitFlow(await)(this) }
            .onStart { CheckPayResultPlainLoadingFlow(viewModel)(this) }
            .catch {
                // Only failures from onStart or the awaited request reach this point. Their code
                // and message become the checkPayResultData error state.
                viewModel.checkPayResultData.value = StateData.Error(it.code, it.msg)
            }
            .collect(CheckPayResultSuccessCollector(viewModel))
    }
}
