/*
 * Builds a POST request for the package-times expend records and collects its single response into
 * the view model. The encrypted flag, read once, picks both the request body shape and the parser,
 * loading, error and collector set used on the response, so the two stay matched. With encryption
 * the params become a signed, encrypted body plus key. Without it they are converted into a plain
 * body. Either way the body is wrapped with mid as JSON.
 */
package com.hd.zxc.ui.page.mine.mypackage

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

/** 请求套餐次数消费记录，加密与非加密使用不同的解析和收集方式 */
suspend fun PackageTimesViewModel.requestPackageTimesExpendRecord(vararg params: Pair<String, Any?>) {
    val url = UrlUtils.getPackageTimesExpendRecord
    val token = AccountUtils.token
    val httpConfig = LNLibs.httpConfig
    // Captured once so that the request format and the response handling below always agree.
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid

    val http = when (HttpUtils.Method.POST) {
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.POST -> {
            val paramsMap = params.toMap().toMutableMap()
            if (encrypted) {
                // Each !! throws if the converted map lacks that key; this happens before the flow
                // starts, so no loading state is set and catch does not see the exception.
                val dataConver =
                    DataConvertUtil.converParamMap(context, paramsMap)
                val mapData = mapOf(
                    "mid" to mid,
                    "sign" to dataConver["sign"]!!,
                    "body" to dataConver["encryptStr"]!!,
                    "encryptedKey" to dataConver["encryptedKey"]!!
                )
                val dataJson = mapData.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token sends no X-Access-Token header; any other value is sent as that
                // header.
                if (token == "") {
                    RxHttp.postJson(url).addAll(dataJson)
                } else {
                    RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }
            } else {
                val dataConver =
                    DataConvertUtil.convertParams2(context, paramsMap)
                val mapData = mapOf(
                    "mid" to mid,
                    "body" to dataConver,
                )
                val dataJson = mapData.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") {
                    RxHttp.postJson(url).addAll(dataJson)
                } else {
                    RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }
            }
        }
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }

    if (encrypted) {
        val await = http.toParser(PackageTimesExpendRecordParser())
        // onStart runs before this body, so loading is posted before await() runs the request;
        // catch handles failures thrown by await() but not those thrown by the collector.
        flow { emit(await.await()) }
            .onStart { setStringLoading(this@requestPackageTimesExpendRecord) }
            .catch { reportStringError(it, this@requestPackageTimesExpendRecord) }
            .collect(ResponseStringCollector(httpConfig, this@requestPackageTimesExpendRecord, this@requestPackageTimesExpendRecord))
    } else {
        val await = http.toParser(ExpendRecordResponseParser())
        flow { emit(await.await()) }
            .onStart { setListLoading(this@requestPackageTimesExpendRecord) }
            .catch { reportListError(it, this@requestPackageTimesExpendRecord) }
            .collect(PackageTimesExpendRecordCollector(this@requestPackageTimesExpendRecord))
    }
}
