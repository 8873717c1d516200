/*
 * Builds a POST order request and routes its result into BigDBH5Model through flow collectors. The
 * JSON envelope carries the device mid plus either the encrypted fields (sign, body, encryptedKey)
 * or the plain converted parameters. LNLibs.isEncrypted() is read twice: once to shape the body
 * and once to choose the matching parser and collector.
 */
package com.hd.zxc.ui.page.webview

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

/**
 * 以 POST 方式提交套餐订单，结果交给对应的收集器处理
 */
suspend fun BigDBH5Model.createOrderWidthPackageRequest(
    vararg params: Pair<String, Any?>
) {

    val requestUrl = UrlUtils.createOrderWidthPackage
    // The token is read once at the start; when it is non-empty it is sent as the X-Access-Token
    // header on both POST paths.
    val token: String = AccountUtils.token

    val rxHttpRequest : RxHttp<*, *> =
        when (HttpUtils.Method.POST) {
            HttpUtils.Method.GET -> {
                RxHttp.get(requestUrl).addAllQuery(params.toMap())
            }

            HttpUtils.Method.POST -> {
                // toMap keeps the last value for a repeated key, so ("id",1),("id",2) sends id=2;
                // the converters receive the mutable copy.
                val tempMap = params.toMap().toMutableMap()
                // LinkedHashMap keeps insertion order, so mid is serialized first in the envelope.
                val jsonObject = LinkedHashMap<String, Any?>()
                jsonObject["mid"] = LNLibs.getMid()
                val dataJson: String
                if (LNLibs.isEncrypted()) {
                    val requestParams = DataConvertUtil.converParamMap(getContext(), tempMap)
                    // sign, encryptStr and encryptedKey must each be in the converted map. A
                    // missing one throws NullPointerException here, before the flow and its catch
                    // exist, so the exception reaches the caller.
                    jsonObject["sign"] = requestParams["sign"]!!
                    jsonObject["body"] = requestParams["encryptStr"]!!
                    jsonObject["encryptedKey"] = requestParams["encryptedKey"]!!

                    dataJson = jsonObject.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)

                    if (token != "") {
                        RxHttp.postJson(requestUrl)
                            .addAll(dataJson)
                            .addHeader("X-Access-Token", token)
                    } else {
                        RxHttp.postJson(requestUrl)
                            .addAll(dataJson)
                    }
                } else {
                    // The unencrypted envelope holds only mid and body, with the converted
                    // parameter map nested as body.
                    val requestParams: Map<String, Any> = DataConvertUtil.convertParams2(getContext(), tempMap)
                    jsonObject["body"] = requestParams
                    dataJson = jsonObject.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)

                    if (token != "") {
                        RxHttp.postJson(requestUrl)
                            .addAll(dataJson)
                            .addHeader("X-Access-Token", token)
                    } else {
                        RxHttp.postJson(requestUrl)
                            .addAll(dataJson)
                    }
                }
            }

            HttpUtils.Method.PUT -> {
                RxHttp.putForm(requestUrl).addAll(params.toMap())
            }

            HttpUtils.Method.DELETE -> {
                RxHttp.deleteForm(requestUrl).addAll(params.toMap())
            }
        }
    val httpConfig = LNLibs.getHttpConfig()
    if (LNLibs.isEncrypted()) {
        // 加密模式下先取原始字符串，再由收集器解密
        val await = rxHttpRequest.toParser(WidthPackageOrderParser())
        // await() runs inside the flow block, so the loading action in onStart fires first. catch
        // handles failures from await() and the parser only, not exceptions thrown inside the
        // collector.
        flow { emit(await.await()) }
            .onStart { CreateOrderStringLoadingAction(this@createOrderWidthPackageRequest).onStart() }
            .catch { CreateOrderStringErrorAction(this@createOrderWidthPackageRequest).onError(it) }
            .collect(
                CreateOrderResponseCollector(httpConfig, this@createOrderWidthPackageRequest)
            )

    } else {
        val await = rxHttpRequest.toParser(CreateOrderBeanParser())
        // Same pipeline with a different parser and collector; httpConfig is not passed on this
        // path.
        flow { emit(await.await()) }
            .onStart { CreateOrderStringLoadingAction(this@createOrderWidthPackageRequest).onStart() }
            .catch { CreateOrderStringErrorAction(this@createOrderWidthPackageRequest).onError(it) }
            .collect(WidthPackageOrderCollector(this@createOrderWidthPackageRequest))
    }
}
