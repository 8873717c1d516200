/*
 * Builds a request for the business record endpoint from the caller's key-value pairs, sends it,
 * and pushes the outcome through a one-shot flow. The same `enc` flag decides two things. It picks
 * how the map becomes a JSON body: either signed and encrypted fields, or a converted plain body,
 * each wrapped with `mid`. It also picks the parser, error handler and collector. That pairing
 * keeps an encrypted response going to the string handlers and a plain one to the list handlers. A
 * non-empty token is sent in the `X-Access-Token` header.
 */
package com.hd.zxc.ui.page.mine.bussiness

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
 * Pairs become request fields through `toMap`, so a repeated key keeps only its last value, e.g.
 * ("page",1),("page",2) sends page=2.
 */
suspend fun BusViewModel.requestBusDjRecord(vararg params: Pair<String, Any?>) {
    val url = UrlUtils.getBusDjRecord
    val token = AccountUtils.getToken()
    val paramArray = params
    // Fixed to POST, which selects the JSON-body branch of the `when` below.
    val method = HttpUtils.Method.POST

    val httpConfig = LNLibs.getHttpConfig()
    // Read once so that the body format and the parser choice below cannot disagree within one
    // call.
    val enc = LNLibs.isEncrypted()
    val mid = LNLibs.getMid()
    val request = when (method) {
        HttpUtils.Method.POST -> {
            val map = paramArray.toMap().toMutableMap()
            val requestParam = if (enc) {
                // The converter's map must hold `sign`, `encryptStr` and `encryptedKey`; if any is
                // absent the `!!` throws before a request is built.
                val convertedMap = DataConvertUtil.converParamMap(context, map)
                val bodyMap = mapOf(
                    "mid" to mid,
                    "sign" to convertedMap["sign"]!!,
                    "body" to convertedMap["encryptStr"]!!,
                    "encryptedKey" to convertedMap["encryptedKey"]!!
                )
                val dataJson = ((bodyMap).toJson())
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token means the request goes out without the access header.
                if (token == "") {
                    RxHttp.postJson(url).addAll(dataJson)
                } else {
                    RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }
            } else {
                // Unencrypted path: only `mid` and the converted body are sent, with no sign or
                // key fields.
                val convertedBody = DataConvertUtil.convertParams2(context, map)
                val requestMap = mapOf("mid" to mid, "body" to convertedBody)
                val dataJson = ((requestMap).toJson())
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") {
                    RxHttp.postJson(url).addAll(dataJson)
                } else {
                    RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }
            }
            requestParam
        }
        HttpUtils.Method.GET -> {
            RxHttp.get(url).addAllQuery(paramArray.toMap())
        }
        HttpUtils.Method.PUT -> {
            RxHttp.putForm(url).addAll(paramArray.toMap())
        }
        HttpUtils.Method.DELETE -> {
            RxHttp.deleteForm(url).addAll(paramArray.toMap())
        }
    }.let { request ->
        if (enc) {
            // `toParser` only prepares the call; the network request runs when `await()` is
            // invoked inside the flow, which happens at `collect`.
            val await = request.toParser(BusDjRecordStringParser())
            flow { emit(await.await()) }
                .onStart { BusDjRecordLoadingAction(this@requestBusDjRecord).setLoading() }
                .catch { BusDjRecordStringErrorHandler(this@requestBusDjRecord).handle(this, it) }
                .collect(BusDjRecordCollector(httpConfig, this@requestBusDjRecord, this@requestBusDjRecord))
        } else {
            val await = request.toParser(BusDjRecordParser())
            flow { emit(await.await()) }
                .onStart { BusDjRecordLoadingAction(this@requestBusDjRecord).setLoading() }
                .catch { BusDjRecordListErrorHandler(this@requestBusDjRecord).handle(this, it) }
                .collect(BusDjRecordListCollector(this@requestBusDjRecord))
        }
    }
}
