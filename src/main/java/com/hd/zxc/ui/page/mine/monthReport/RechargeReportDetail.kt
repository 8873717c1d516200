/*
 * Fetches the recharge report detail and reports its progress through the view model's
 * rechargeReportDetailData as Loading, then Success or Error. The request body is a JSON object
 * holding mid and either a signed, encrypted form of params or their converted map. The same
 * encrypted flag also picks how the reply is read: as a raw String passed to
 * RechargeReportDetailCollector, or as a list of MonthReportDetailBean.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.MonthReportDetailBean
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

/**
 * If params repeats a key, toMap keeps the last value for it.
 */
suspend fun rechargeReportDetail(params: Array<out Pair<String, Any?>>, model: MonthReportViewModel) {
    val url = UrlUtils.rechargeReportDetail
    val token = AccountUtils.token
    val method: HttpUtils.Method = HttpUtils.Method.POST
    val config = LNLibs.httpConfig
    // The flag is read once, so the request encoding and the response parser below always use the
    // same setting.
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val map = params.toMap().toMutableMap()
            val param: RxHttpJsonParam
            if (encrypted) {
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                val data = mutableMapOf<String, Any?>()
                data["mid"] = mid
                // Each !! throws NullPointerException if converParamMap lacks sign, encryptStr or
                // encryptedKey; this happens before any flow exists, so no Error state is set.
                data["sign"] = converParamMap["sign"]!!
                data["body"] = converParamMap["encryptStr"]!!
                data["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = data.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // The X-Access-Token header is added only when the token is non-empty; an empty
                // token sends the request without it.
                param = if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                val data = mutableMapOf<String, Any?>()
                data["mid"] = mid
                // Here body is the converted map nested as a JSON object, not an encrypted string.
                data["body"] = converParamMap
                val dataJson = data.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                param = if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
            param
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }
    if (encrypted) {
        val await = http.toParser(object : SimpleParser<String>() {})
        // The request runs only when await() is called inside the flow, so Loading from onStart is
        // set first.
        flow { emit(await.await()) }
            .onStart { model.rechargeReportDetailData.value = StateData.Loading }
            .catch {
                val msg = it.msg
                val code = it.code
                model.rechargeReportDetailData.value = StateData.Error(code, msg)
            }
            // The encrypted response arrives as raw JSON text: its data is decrypted and parsed there
            .collect(RechargeReportDetailCollector(config, model, model))
    } else {
        val await = http.toParser(object : ResponseParser<List<MonthReportDetailBean>>() {})
        flow { emit(await.await()) }
            .onStart { model.rechargeReportDetailData.value = StateData.Loading }
            .catch {
                val msg = it.msg
                val code = it.code
                model.rechargeReportDetailData.value = StateData.Error(code, msg)
            }
            .collect { model.rechargeReportDetailData.value = StateData.Success(it) }
    }
}
