/*
 * Requests the coupon deduction price and reports the result to couponDKPriceData as Loading,
 * Error or Success. The POST body is a map holding mid plus either the encrypted fields (sign,
 * body, encryptedKey) or the converted plain parameters. The access token header is added only
 * when a token exists. With encryption on, the response stays a raw string that
 * CouponDKPriceCollector receives together with LNLibs.httpConfig; otherwise it is parsed directly
 * into CouponDKBean.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.Gson
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.ResponseParser
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.CouponDKBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

internal suspend fun ChongzhiDetailViewModel.requestCouponDKPrice(vararg pairs: Pair<String, Any?>) {
    val url = UrlUtils.couponDKPrice
    val token = AccountUtils.getToken()
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val method = HttpUtils.Method.POST
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val map = pairs.toMap().toMutableMap()
            val dataMap = LinkedHashMap<String, Any>()
            if (encrypted) {
                // Encrypted requests send the signature, the encrypted body and its key
                val converted = DataConvertUtil.converParamMap(context, map)
                dataMap["mid"] = mid
                // Each !! throws if the converter leaves out that key, and because this runs
                // before the flow starts, neither Loading nor Error is set in that case.
                dataMap["sign"] = converted["sign"]!!
                dataMap["body"] = converted["encryptStr"]!!
                dataMap["encryptedKey"] = converted["encryptedKey"]!!
            } else {
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                dataMap["mid"] = mid
                dataMap["body"] = converParamMap
            }
            val json = dataMap.toJson()
            LogUtil.debugInfo("dataJson", json)
            // An empty token means no X-Access-Token header is sent, so the request goes out
            // unauthenticated.
            if (token == "") {
                RxHttp.postJson(url).addAll(json)
            } else {
                RxHttp.postJson(url).addAll(json).addHeader("X-Access-Token", token)
            }
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(pairs.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(pairs.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(pairs.toMap())
    }
    if (encrypted) {
        // SimpleParser<String> keeps the body as an unparsed string, since the encrypted response
        // cannot be mapped straight onto CouponDKBean.
        val await = http.toParser(object : SimpleParser<String>() {})
        flow {
            emit(await.await())
        }.onStart {
            // onStart sets Loading before the await runs. catch turns any failure of the request
            // or of parsing into Error, using the exception's code and msg.
            couponDKPriceData.value = StateData.Loading
        }.catch { exception ->
            couponDKPriceData.value = StateData.Error(exception.code, exception.msg)
        }.collect(CouponDKPriceCollector(LNLibs.httpConfig, this, this))
    } else {
        // ResponseParser unwraps the response envelope into a CouponDKBean.
        val await = http.toParser(object : ResponseParser<CouponDKBean>() {})
        flow {
            emit(await.await())
        }.onStart {
            couponDKPriceData.value = StateData.Loading
        }.catch { exception ->
            couponDKPriceData.value = StateData.Error(exception.code, exception.msg)
        }.collect {
            couponDKPriceData.value = StateData.Success(it)
        }
    }
}
