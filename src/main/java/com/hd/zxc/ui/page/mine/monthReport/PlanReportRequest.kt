/*
 * Sends the plan report request and moves model.planReportData through Loading, then Success or
 * Error. run() wraps the params in a JSON body together with mid. When encryption is on, the body
 * carries a sign, an encrypted body and a key. When it is off, the body carries the converted
 * params. The X-Access-Token header is added only when a token exists. The same encryption flag
 * then picks the parser. The suspending await is wrapped in a cold flow: onStart publishes
 * Loading, catch publishes Error, and the collector publishes the result.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.MonthReportBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam

internal class PlanReportRequest(
    private val params: Array<out Pair<String, Any?>>,
    private val model: MonthReportViewModel
) {
    suspend fun run() {
        val url = UrlUtils.planReport
        val token = AccountUtils.token
        // This is fixed to POST, so the when below always takes the JSON body branch.
        val method = HttpUtils.Method.POST
        val encrypted = LNLibs.isEncrypted
        val mid = LNLibs.mid
        val http: RxHttp<*, *> = when (method) {
            HttpUtils.Method.POST -> {
                // toMap keeps the last value when the same key appears more than once in params.
                val map = params.toMap().toMutableMap()
                val param: RxHttpJsonParam = if (encrypted) {
                    val converParamMap = DataConvertUtil.converParamMap(context, map)
                    val dataMap = mutableMapOf<String, Any>()
                    dataMap["mid"] = mid
                    // Each !! throws if the conversion result lacks that key. This happens before
                    // the flow is built, so neither Loading nor Error is published, and the
                    // exception leaves run().
                    dataMap["sign"] = converParamMap["sign"]!!
                    dataMap["body"] = converParamMap["encryptStr"]!!
                    dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                    val dataJson = dataMap.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    // An empty token means the request goes out without an X-Access-Token header.
                    if (token == "") RxHttp.postJson(url).addAll(dataJson)
                    else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                } else {
                    // Unencrypted mode nests the converted params under body next to mid, with no
                    // sign or encryptedKey.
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
        // The parser must match the body mode. The encrypted path pairs PlanReportStringParser
        // with PlanReportResponseCollector and LNLibs.httpConfig. The plain path parses straight
        // to a list of MonthReportBean.
        if (encrypted) {
            val await = http.toParser(PlanReportStringParser())
            flow {
                // The flow is cold, so the network await starts only when collect is called.
                emit(await.await())
            }
                .onStart {
                    // onStart runs before the flow body, so observers see Loading before any
                    // result or error.
                    model.planReportData.value = StateData.Loading
                }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    model.planReportData.value = StateData.Error(code, msg)
                }
                .collect(PlanReportResponseCollector(LNLibs.httpConfig, model))
        } else {
            val await = http.toParser(PlanReportListParser())
            flow {
                emit(await.await())
            }
                .onStart {
                    model.planReportData.value = StateData.Loading
                }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    model.planReportData.value = StateData.Error(code, msg)
                }
                .collect(object : FlowCollector<List<MonthReportBean>> {
                    override suspend fun emit(value: List<MonthReportBean>) {
                        model.planReportData.value = StateData.Success(value)
                    }

                })
        }
    }
}
