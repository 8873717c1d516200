/*
 * Requests the user's account info for BusViewModel and passes the response to its state handlers.
 * The library's encryption flag decides two things that must match: how the request body is built,
 * and which parser, loading, error and collector classes handle the response. In encrypted mode
 * the body holds signed and encrypted fields, and in plain mode it holds converted params; both
 * are wrapped with mid. A non-empty token is also sent as the X-Access-Token header.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.LNLibs
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.utils.LogUtil
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.getContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 用户账户信息
 * @param params
 * @receiver BusViewModel
 */

internal suspend fun BusViewModel.fetchBusAccount(vararg params: Pair<String, Any?>) {

    val getBusAccountUrl = UrlUtils.getBusAccount
    val token = AccountUtils.getToken()
    
    // 手动构建HTTP请求
    val httpConfig = LNLibs.getHttpConfig()
    val isEncrypted = LNLibs.isEncrypted()
    val mid = LNLibs.getMid()
    
    val http = if (isEncrypted) {
        // POST请求
        val paramMap = params.toMap().toMutableMap()
        // converParamMap must return sign, encryptStr and encryptedKey. A missing key throws at
        // the !! below, before the flow is built, so the flow's catch handler never sees that
        // failure.
        val result = DataConvertUtil.converParamMap(getContext(), paramMap)
        
        // 构建最终的JSON数据
        val finalData = mapOf(
            "mid" to mid,
            "sign" to result["sign"]!!,
            "body" to result["encryptStr"]!!,
            "encryptedKey" to result["encryptedKey"]!!
        )
        val dataJson = finalData.toJson()
        LogUtil.debugInfo("dataJson", dataJson)
        // token不为空时添加到请求头
        if (token == "") {
            RxHttp.postJson(getBusAccountUrl)
                .addAll(dataJson)
        } else {
            RxHttp.postJson(getBusAccountUrl)
                .addAll(dataJson)
                .addHeader("X-Access-Token", token)
        }
    } else {
        val paramMap = params.toMap().toMutableMap()
        // In plain mode the converted params are sent as body alone, with no sign or encryptedKey
        // fields.
        val dataParams = DataConvertUtil.convertParams2(getContext(), paramMap)
        // 构建最终的JSON数据，支持 application/json，并携带mid
        val finalData = mapOf(
            "mid" to mid,
            "body" to dataParams
        )
        val dataJson = finalData.toJson()
        LogUtil.debugInfo("dataJson", dataJson)
        // token不为空时添加到请求头
        if (token == "") {
            RxHttp.postJson(getBusAccountUrl)
                .addAll(dataJson)
        } else {
            RxHttp.postJson(getBusAccountUrl)
                .addAll(dataJson)
                .addHeader("X-Access-Token", token)
        }
    }
    
    // Branches on the same isEncrypted flag used for the body, so the response is decoded the way
    // the request was built.
    if (isEncrypted) {
        val await = http.toParser(BusAccountParser())
        // The flow is cold: the request is awaited only when collect starts, after onStart has run
        // the loading handler. Exceptions thrown by await reach the catch handler.
        flow { emit(await.await()) }
            .onStart { StringFlowLoading(this@fetchBusAccount).run() }
            .catch { StringFlowError(this@fetchBusAccount).run(it) }
            .collect(AccountResponseCollector(httpConfig, this, this))
    } else {
        val await = http.toParser(BusAccountResponseParser())
        flow { emit(await.await()) }
            .onStart { AccountFlowLoading(this@fetchBusAccount).run() }
            .catch { AccountFlowError(this@fetchBusAccount).run(it) }
            .collect(BusAccountCollector(this))
    }
}
