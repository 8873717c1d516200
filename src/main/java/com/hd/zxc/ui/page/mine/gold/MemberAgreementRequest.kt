/*
 * Sends a POST for the member agreement on behalf of GoldDetailViewModel and passes the reply back
 * through flow helpers. The parameters are either converted into a signed, encrypted payload or
 * into a plain body, and in both cases wrapped with mid into one JSON object. In encrypted mode
 * the reply is parsed as a raw String and handed, with the HTTP config, to
 * MemberAgreementResponseCollector. In plain mode it goes through WebBeanResponseParser to
 * MemberAgreementCollector. Each path marks loading first and sends exceptions raised inside its
 * flow to its error helper.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.WebBean
import com.hd.zxc.config.UrlUtils
import com.mufeng.androidutilsktx.ktx.fromJson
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

/**
 * 会员协议请求（POST）
 * 支持加密与明文两种模式。
 */
suspend fun GoldDetailViewModel.requestMemberAgreement(
    vararg params: Pair<String, Any?>
) {
    val url = UrlUtils.memberAgreement
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    // Read once per call, this flag picks both the body format and the response parser below, so
    // the two always match.
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    // 为空时不附加 X-Access-Token 请求头
    val token = ""

    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val map = params.toMap().toMutableMap()
            val param: RxHttpJsonParam = if (encrypted) {
                // The converted map must contain sign, encryptStr and encryptedKey. If one is
                // missing, the !! below throws before any flow exists, so the flow's catch never
                // receives it.
                val converParamMap = DataConvertUtil.converParamMap(getContext(), map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                // Plain mode puts whatever convertParams2 returns under body as it is, with no
                // sign or key fields.
                val converParamMap = DataConvertUtil.convertParams2(getContext(), map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                dataMap["body"] = converParamMap
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
            param
        }
        // These branches send the raw params with no mid and no conversion: as a query string for
        // GET, and as form fields for DELETE and PUT.
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }

    if (encrypted) {
        // toParser only builds the awaitable. The network call runs when the flow is collected and
        // await() suspends.
        val await = http.toParser(object : SimpleParser<String>() {})
        flow { emit(await.await()) }
            .onStart { with(MemberAgreementStringLoading(this@requestMemberAgreement)) { markLoading() } }
            .catch { e -> with(MemberAgreementStringError(this@requestMemberAgreement)) { reportError(e) } }
            .collect(MemberAgreementResponseCollector(httpConfig, this))
    } else {
        val await = http.toParser(WebBeanResponseParser())
        flow { emit(await.await()) }
            .onStart { with(MemberAgreementBeanLoading(this@requestMemberAgreement)) { markLoading() } }
            .catch { e -> with(MemberAgreementBeanError(this@requestMemberAgreement)) { reportError(e) } }
            .collect(MemberAgreementCollector(this))
    }
}
