/*
 * Sends the plan report detail request for MonthReportViewModel and posts Loading, Success or
 * Error states to planReportDjDetailData. The request body is a JSON envelope with mid and either
 * the signed, encrypted params with their encrypted key or the plainly converted params, depending
 * on LNLibs.isEncrypted. The same flag then picks how the response is read: as a raw String handed
 * to PlanReportDjDetailResponseCollector, or parsed by ResponseParser straight into a
 * MonthReportDetailBean list.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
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
import com.hd.libs.net.ResponseParser
import rxhttp.wrapper.parse.SimpleParser

/**
 * Token, encryption flag and mid are read once here, so the body and the header use the same
 * values. The params become a map in which a duplicate key keeps its last value.
 */
internal suspend fun MonthReportViewModel.planReportDjDetailRequest(
    params: Array<out Pair<String, Any?>>,
) {
    val url = UrlUtils.planReportDjDetail
    val token = AccountUtils.token
    val isEncrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val method = HttpUtils.Method.POST

    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val map = params.toMap().toMutableMap()
            val dataJson: String = if (isEncrypted) {
                val secretData = DataConvertUtil.converParamMap(context, map)
                // secretData must hold sign, encryptStr and encryptedKey. A missing one makes !!
                // throw before any request exists, and that exception leaves this function because
                // it is outside the flow's catch.
                mapOf(
                    "mid" to mid,
                    "sign" to secretData["sign"]!!,
                    "body" to secretData["encryptStr"]!!,
                    "encryptedKey" to secretData["encryptedKey"]!!
                ).toJson().apply {
                    LogUtil.debugInfo("dataJson", this)
                }
            } else {
                val secretData = DataConvertUtil.convertParams2(context, map)
                mapOf(
                    "mid" to mid,
                    "body" to secretData
                ).toJson().apply {
                    LogUtil.debugInfo("dataJson", this)
                }
            }
            // The access token header is only sent when the user is logged in
            if (token == "") {
                RxHttp.postJson(url).addAll(dataJson)
            } else {
                RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
        }
        // These branches send params as a query or form fields, with no envelope and no token
        // header.
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }

    if (isEncrypted) {
        // Encrypted responses are read as a raw String, whose data the collector decrypts and parses;
        // plain responses parse straight into the list.
        val await = http.toParser(object : SimpleParser<String>() {})
        // onStart posts Loading before the awaited call runs, so observers see Loading before any
        // result or error.
        flow { emit(await.await()) }
            .onStart {
                planReportDjDetailData.setValue(StateData.Loading)
            }
            .catch { e ->
                val msg = e.getMsg()
                val code = e.getCode()
                // catch handles exceptions from the await and onStart only; an exception thrown by
                // the collector below is not turned into an Error state.
                planReportDjDetailData.setValue(StateData.Error(code, msg))
            }
            .collect(PlanReportDjDetailResponseCollector(LNLibs.httpConfig, this, this))
    } else {
        val await = http.toParser(object : ResponseParser<List<MonthReportDetailBean>>() {})
        flow { emit(await.await()) }
            .onStart {
                planReportDjDetailData.setValue(StateData.Loading)
            }
            .catch { e ->
                val msg = e.getMsg()
                val code = e.getCode()
                planReportDjDetailData.setValue(StateData.Error(code, msg))
            }
            .collect { list ->
                planReportDjDetailData.setValue(StateData.Success(list))
            }
    }
}
