/*
 * Builds the coupon-list request from params, sends it, and drives the view model's state through
 * a flow built around the awaited response. The request body and the response handling both depend
 * on LNLibs.isEncrypted. Encrypted mode sends a signed, encrypted body and then uses
 * CouponListStringParser with CouponListParseCollector. Plain mode uses CouponListBeanParser with
 * CouponListSuccessCollector. In both modes onStart runs the loading block before the request is
 * awaited, and catch sends request errors to the matching error block.
 */
package com.hd.zxc.ui.page.mine.coupon

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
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
import rxhttp.wrapper.param.RxHttpJsonParam

/**
 * 协调层：请求优惠券列表
 */
class CouponListLoader(
    private val params: Array<out Pair<String, Any?>>,
    private val model: CouponListViewModel
) {

    suspend fun load() {
        val url = UrlUtils.couponList
        // An empty token means no X-Access-Token header is added in either POST mode.
        val token = AccountUtils.getToken()
        val method = HttpUtils.Method.POST
        val httpConfig = LNLibs.httpConfig
        val isEncrypted = LNLibs.isEncrypted
        val mid = LNLibs.mid
        // Because method is fixed to POST above, the POST branch is the one taken. The GET, DELETE
        // and PUT branches send params as they are, without mid or conversion.
        val rxHttp: RxHttp<*, *> = when (method) {
            HttpUtils.Method.POST -> {
                val map = params.toMap().toMutableMap()
                val param: RxHttpJsonParam = if (isEncrypted) {
                    // 加密模式：签名、密文与加密密钥一起提交
                    val converParamMap = DataConvertUtil.converParamMap(getContext(), map)
                    val dataMap = mutableMapOf<String, Any>()
                    dataMap["mid"] = mid
                    dataMap["sign"] = converParamMap["sign"]!!
                    dataMap["body"] = converParamMap["encryptStr"]!!
                    dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                    val dataJson = dataMap.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    if (token == "") {
                        RxHttp.postJson(url).addAll(dataJson)
                    } else {
                        RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                    }
                } else {
                    // Plain mode nests the converted params under body next to mid, with no sign
                    // or encrypted key.
                    val converParamMap = DataConvertUtil.convertParams2(getContext(), map)
                    val dataMap = mutableMapOf<String, Any>()
                    dataMap["mid"] = mid
                    dataMap["body"] = converParamMap
                    val dataJson = dataMap.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    if (token == "") {
                        RxHttp.postJson(url).addAll(dataJson)
                    } else {
                        RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                    }
                }
                param
            }
            HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
            HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
            HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
        }
        if (isEncrypted) {
            val rxHttpCall = rxHttp.toParser(CouponListStringParser())
            // The flow is cold, so the request runs only when collect is called. catch handles
            // exceptions from the await, not exceptions thrown inside the collector.
            flow { emit(rxHttpCall.await()) }
                .onStart { CouponListLoadingBlock(model)(this) }
                .catch { CouponListErrorBlock(model)(this, it) }
                .collect(
                    CouponListParseCollector(
                        httpConfig,
                        model,
                        model
                    )
                )
        } else {
            // Plain mode uses its own set of loading, error and success handlers, separate from
            // the encrypted path.
            val rxHttpCall = rxHttp.toParser(CouponListBeanParser())
            flow { emit(rxHttpCall.await()) }
                .onStart { CouponListListLoadingBlock(model)(this) }
                .catch { CouponListListErrorBlock(model)(this, it) }
                .collect(CouponListSuccessCollector(model))
        }
    }

}
