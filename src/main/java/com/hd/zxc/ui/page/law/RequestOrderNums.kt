/*
 * Sends the order-count request and reports its progress into the view model's state. For POST,
 * the params are converted and put with mid into a JSON body, signed and encrypted when encryption
 * is on. The access token header is added only when a token is set. The encrypted flag then
 * selects both the response parser and the collector, and each path wraps the request in a start
 * step and a failure handler.
 */
package com.hd.zxc.ui.page.law

import com.hd.zxc.bean.OrderNumsBean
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

suspend fun LawViewModel.requestOrderNums(vararg params: Pair<String, Any?>) {
    val model = this

    val url = UrlUtils.orderNums
    val token: String = AccountUtils.token
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    // Only the POST branch runs, because method is fixed to POST above; the other branches send
    // the params as query or form fields without mid or encryption.
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val map = params.toMap().toMutableMap()
            val param = if (encrypted) {
                // Encrypted request: send sign, encrypted body and key alongside the mid
                val converted = DataConvertUtil.converParamMap(context, map)
                val body = LinkedHashMap<String, Any?>()
                body["mid"] = mid
                // These assertions throw if the converter's result lacks any of the three entries,
                // so no request is built without all of them.
                body["sign"] = converted["sign"]!!
                body["body"] = converted["encryptStr"]!!
                body["encryptedKey"] = converted["encryptedKey"]!!
                val json = body.toJson()
                LogUtil.debugInfo("dataJson", json)
                if (token == "") RxHttp.postJson(url).addAll(json)
                else RxHttp.postJson(url).addAll(json).addHeader("X-Access-Token", token)
            } else {
                val converted = DataConvertUtil.convertParams2(context, map)
                val body = LinkedHashMap<String, Any?>()
                body["mid"] = mid
                body["body"] = converted
                val json = body.toJson()
                LogUtil.debugInfo("dataJson", json)
                if (token == "") RxHttp.postJson(url).addAll(json)
                else RxHttp.postJson(url).addAll(json).addHeader("X-Access-Token", token)
            }
            param
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }
    // The parser must match the body format chosen above, so the same flag picks the parser and
    // the collector.
    if (encrypted) {
        val await = http.toParser(OrderNumsStringParser())
        flow { emit(await.await()) }
            .onStart { OrderNumsLoading(model)(this) }
            .catch { e -> OrderNumsError(model)(this, e) }
            .collect(OrderNumsResponseCollector(httpConfig, model, model))
    } else {
        val await = http.toParser(OrderNumsResponseParser())
        // A null response fails inside emitPlainOrderNums, and the catch step then turns it into
        // an Error state instead of passing it to the collector.
        flow<OrderNumsBean> { emitPlainOrderNums(await) }
            .onStart { markOrderNumsLoading(model) }
            .catch { e -> reportOrderNumsError(model, e) }
            .collect(OrderNumsCollector(model))
    }
}
