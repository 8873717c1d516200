/*
 * Builds a POST to the plan report endpoint from the given pairs and runs it as a flow whose
 * loading, error and result steps act on this MonthReportViewModel. The body is either an
 * encrypted envelope of mid, sign, body and encryptedKey, or mid plus the converted params. An
 * X-Access-Token header is added only for a non-empty token. The encrypted flag chooses both the
 * body format and which parser and collectors handle the response.
 */
package com.hd.zxc.ui.page.mine.monthReport

import androidx.lifecycle.viewModelScope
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
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Suspends until collect finishes, since collect is terminal; exceptions while building the
 * request occur outside the flow and reach the caller.
 */
suspend fun MonthReportViewModel.requestPlanReportDj(vararg params: Pair<String, Any?>){
    run {
            val url = UrlUtils.planReportDj
            val token = AccountUtils.getToken()
            val method = HttpUtils.Method.POST
            val httpConfig = LNLibs.httpConfig
            // Read once, so the request body and the response pipeline chosen below agree for this
            // call.
            val encrypted = LNLibs.isEncrypted
            val mid = LNLibs.getMid()

            // 根据请求方法创建相应的请求参数
            val request: RxHttp<*, *> = when (method) {
                HttpUtils.Method.POST -> {
                        // toMap keeps the last value for a repeated key, e.g. ("a",1),("a",2)
                        // gives a=2.
                        val paramsMap = params.toMap().toMutableMap()
                        if (encrypted) {
                            // 对数据进行加密后，将加密结果插入到map中
                            val encryptionResults = DataConvertUtil.converParamMap(context, paramsMap)
                            // 构建一个新的JSON对象
                            val dataMap = mutableMapOf<String, Any>().apply {
                                put("mid", mid)
                                // !! throws if converParamMap returns no entry for a key; that
                                // happens before the flow exists, so its catch does not see it.
                                put("sign", encryptionResults["sign"]!!)
                                put("body", encryptionResults["encryptStr"]!!)
                                put("encryptedKey", encryptionResults["encryptedKey"]!!)
                            }
                            // 将新的数据转换为JSON字符串
                            dataMap.toJson().let {  jsonStr ->
                                LogUtil.debugInfo("dataJson", jsonStr)
                                if(token==""){
                                    // An empty token sends no X-Access-Token header rather than an
                                    // empty one.
                                    RxHttp.postJson(url).addAll(jsonStr)
                                }else{
                                    RxHttp.postJson(url).addAll(jsonStr).addHeader("X-Access-Token", token)
                                }
                            }
                        } else {
                            // Without encryption the params are still converted and nested under
                            // body beside mid, with no sign or encryptedKey.
                            val params = DataConvertUtil.convertParams2(context,paramsMap)
                            val dataMap = mutableMapOf<String, Any>().apply {
                                put("mid", mid)
                                put("body", params)
                            }
                            // 将新的数据转换为JSON字符串
                            dataMap.toJson().let { jsonStr ->
                                LogUtil.debugInfo("dataJson", jsonStr)
                                if(token==""){
                                    RxHttp.postJson(url).addAll(jsonStr)
                                }else{
                                    RxHttp.postJson(url).addAll(jsonStr).addHeader("X-Access-Token", token)
                                }
                            }
                        }
                }
                HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
                HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
                HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
            }

            if (encrypted) {
                // onStart runs before the awaited request, so the loading step comes first; catch
                // handles exceptions from the request and onStart, not from the collector.
                request.toParser(PlanReportDjStringParser())
                    .let { awaitFlow ->
                        flow { PlanReportDjAwaitFlow(awaitFlow)(this) }
                            .onStart { PlanReportDjLoadingAction(this@requestPlanReportDj)() }
                            .catch { PlanReportDjErrorHandler(this@requestPlanReportDj)(it) }
                            .collect(
                                PlanReportDjEncryptedCollector(
                                    httpConfig,
                                    this@requestPlanReportDj,
                                    this@requestPlanReportDj
                                )
                            )
                    }
            } else {
                // The plain response path uses a different parser and collector but keeps the same
                // loading, error, collect order.
                request.toParser(PlanReportDjResponseParser())
                    .let { awaitFlow ->
                        flow { PlanReportDjListAwaitFlow(awaitFlow)(this) }
                            .onStart { PlanReportDjListLoadingAction(this@requestPlanReportDj)() }
                            .catch { PlanReportDjListErrorHandler(this@requestPlanReportDj)(it) }
                            .collect(PlanReportDjPlainCollector(this@requestPlanReportDj))
                    }
            }
    }
}
