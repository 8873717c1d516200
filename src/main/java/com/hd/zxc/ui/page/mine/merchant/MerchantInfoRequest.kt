/*
 * Sends the merchant-info request and reports progress and result to MerchantViewModel. Because
 * the method is fixed at POST, the pair array is wrapped into a JSON body holding mid plus either
 * the signed encrypted payload or the plain converted params. The X-Access-Token header is added
 * only when a token exists. LNLibs.isEncrypted is read twice: once to shape the body, and again to
 * pick the matching parser, catch handler and collector.
 */
package com.hd.zxc.ui.page.mine.merchant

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
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun merchantInfo(
    mutableMapOf: Array<out Pair<String, Any?>>,
    model: MerchantViewModel
) {


    val page = UrlUtils.merchantInfo
    val currentToken = AccountUtils.getToken()
    val method = HttpUtils.Method.POST
    val http = when (method) {
        HttpUtils.Method.GET -> RxHttp.get(page)
            .addAllQuery(mutableMapOf.toMap())

        HttpUtils.Method.POST -> {

            // toMap keeps the last value for a repeated key, so the pairs ("a",1) and ("a",2) send
            // a=2.
            val dataMap = mutableMapOf.toMap().toMutableMap()
            if (LNLibs.isEncrypted) {
                // The !! reads throw if the converter returns no sign, encryptStr or encryptedKey.
                // That happens before the flow is built, so the exception reaches the caller
                // rather than the catch handler below.
                DataConvertUtil.converParamMap(context, dataMap).let { encryptData ->
                    val data = mapOf(
                        "mid" to LNLibs.mid,
                        "sign" to encryptData["sign"]!!,
                        "body" to encryptData["encryptStr"]!!,
                        "encryptedKey" to encryptData["encryptedKey"]!!
                    )
                    val dataJson = data.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    if (currentToken == "") {
                        RxHttp.postJson(page)
                            .addAll(dataJson)
                    } else {
                        RxHttp.postJson(page)
                            .addAll(dataJson).addHeader("X-Access-Token", currentToken)
                    }

                }
            } else {
                DataConvertUtil.convertParams2(context, dataMap).let { encryptData ->
                    val data = mapOf(
                        "mid" to LNLibs.mid,
                        "body" to encryptData
                    )
                    val dataJson = data.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    if (currentToken == "") {
                        RxHttp.postJson(page)
                            .addAll(dataJson)
                    } else {
                        RxHttp.postJson(page)
                            .addAll(dataJson).addHeader("X-Access-Token", currentToken)
                    }

                }

            }
        }

        HttpUtils.Method.PUT -> RxHttp.putForm(page)
            .addAll(mutableMapOf.toMap())

        HttpUtils.Method.DELETE -> RxHttp.deleteForm(page)
            .addAll(mutableMapOf.toMap())
    }
    if (LNLibs.isEncrypted) {
        val await = http.toParser(MerchantInfoParser())
        // await() runs inside the flow, so onStart sets the loading state before the request goes
        // out, and request failures reach catch.
        flow { emit(await.await()) }
            .onStart {
                model.merchantInfoLoading()
            }
            .catch {
                MerchantInfoStringCatch(model)(this, it)
            }
            .collect(
                MerchantInfoSuccessCollector(
                    LNLibs.httpConfig,
                    model,
                    model
                )
            )
    } else {
        // Unencrypted requests are parsed straight into a bean, then handled by the bean-specific
        // catch and collector.
        val await = http.toParser(MerchantInfoResponseParser())
        flow { emit(await.await()) }
            .onStart {
                model.merchantInfoLoading()
            }
            .catch {
                MerchantInfoBeanCatch(model)(this, it)
            }
            .collect(MerchantInfoCollector(model))
    }
}
