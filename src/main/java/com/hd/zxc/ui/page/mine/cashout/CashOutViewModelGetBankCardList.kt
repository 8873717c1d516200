/*
 * Fetches the bank card list for the cash-out view model and reports progress through
 * getBankCardListData. It builds a POST JSON request whose body is either signed and encrypted or
 * plainly converted, depending on LNLibs.isEncrypted. It then wraps the awaited call in a flow
 * that sets Loading on start and Error on failure, and hands the response to a collector chosen by
 * the same flag.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.BankCardItem
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.getContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.parse.SimpleParser
import java.util.LinkedHashMap

/**
 * Pairs in params become request fields, and a duplicate key keeps its last value because toMap
 * keeps the later entry.
 */
suspend fun CashOutViewModel.getBankCardListBody(vararg params: Pair<String, Any?>) {
    val url = UrlUtils.getBankCardList
    val token = AccountUtils.getToken()
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val map = params.toMap().toMutableMap()
            val param: RxHttpJsonParam
            if (encrypted) {
                // Signed and encrypted request body
                val converParamMap = DataConvertUtil.converParamMap(getContext(), map)
                val body = LinkedHashMap<String, Any>()
                body["mid"] = mid
                // Each !! throws if the conversion result lacks that key; this runs before the
                // flow starts, so the exception leaves the function without setting Loading or
                // Error.
                body["sign"] = converParamMap["sign"]!!
                body["body"] = converParamMap["encryptStr"]!!
                body["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = body.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // The access token header is added only when a token is present.
                param = if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                // Unencrypted mode sends the converted parameters as the body field next to mid,
                // with no sign or key.
                val converParamMap = DataConvertUtil.convertParams2(getContext(), map)
                val body = LinkedHashMap<String, Any>()
                body["mid"] = mid
                body["body"] = converParamMap
                val dataJson = body.toJson()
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
    // The flag was read once above, so request building and response handling use the same mode.
    if (encrypted) {
        // The response is parsed as a raw string and passed, with httpConfig and this view model,
        // to the response collector.
        val await = http.toParser(object : SimpleParser<String>() {})
        flow { emit(await.await()) }
            .onStart { getBankCardListData.value = StateData.Loading }
            .catch { e ->
                getBankCardListData.value = StateData.Error(e.code, e.msg)
            }
            .collect(CashOutBankCardListResponseCollector(httpConfig, this, this))
    } else {
        // A dedicated parser decodes the response, and its result goes straight to the success
        // collector.
        val await = http.toParser(CashOutBankCardListResponseParser())
        flow { emit(await.await()) }
            .onStart { getBankCardListData.value = StateData.Loading }
            .catch { e ->
                getBankCardListData.value = StateData.Error(e.code, e.msg)
            }
            .collect(CashOutBankCardListSuccessCollector(this))
    }
}
