/*
 * Sends the Jindou DK info request for a VipPayViewModel and publishes Loading, Success or Error
 * into jindouDKInfoData. Because method is set to POST, the request body is JSON built from params
 * and wrapped with mid. In encrypted mode that body is sign, body and encryptedKey; otherwise it
 * is the converted params. The X-Access-Token header is added only when a token exists. The same
 * encryption flag then picks the parser and the collector: a raw string passed to
 * JindouDKInfoCollector with httpConfig, or a parsed bean passed to JindouDKInfoSuccessCollector.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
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

internal suspend fun VipPayViewModel.requestJindouDKInfo(params: Array<out Pair<String, Any?>>) {
    val url = UrlUtils.jindouDKInfo
    val token: String = AccountUtils.getToken()
    val paramArray = params
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encryption = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http = when (method) {

        HttpUtils.Method.POST -> {
            // toMap keeps the last value for a duplicate key, so arrayOf("a" to 1, "a" to 2) sends
            // a=2.
            val params = paramArray.toMap().toMutableMap()
            if (encryption) {
                val paramsMap = DataConvertUtil.converParamMap(context, params)
                val paramJson = mapOf(
                    "mid" to mid,
                    "sign" to paramsMap["sign"]!!,
                    "body" to paramsMap["encryptStr"]!!,
                    "encryptedKey" to paramsMap["encryptedKey"]!!,
                ).toJson()
                LogUtil.debugInfo("dataJson", paramJson)
                // An empty token sends the request without the X-Access-Token header.
                if (token == "") {
                    RxHttp.postJson(url)
                        .addAll(paramJson)
                } else {
                    RxHttp.postJson(url)
                        .addAll(paramJson)
                        .addHeader("X-Access-Token", token)
                }
            } else {
                val paramsMap = DataConvertUtil.convertParams2(context, params)
                val paramJson = mapOf(
                    "mid" to mid,
                    "body" to paramsMap
                ).toJson()

                LogUtil.debugInfo("dataJson", paramJson)
                if (token == "") {
                    RxHttp.postJson(url)
                        .addAll(paramJson)
                } else {
                    RxHttp.postJson(url)
                        .addAll(paramJson)
                        .addHeader("X-Access-Token", token)
                }
            }
        }

        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(paramArray.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(paramArray.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(paramArray.toMap())
    }
    // The parser choice follows the request's encryption flag, so an encrypted request yields the
    // raw string for the collector to decrypt.
    if (encryption) {
        val await = http.toParser(JindouDKInfoStringParser())
        flow { emit(await.await()) }
            .onStart { jindouDKInfoData.value = StateData.Loading }
            .catch { it.apply {
                jindouDKInfoData.value = StateData.Error(code, msg)
            }}
            .collect(JindouDKInfoCollector(httpConfig, this, this))
    } else {
        val await = http.toParser(JindouDKInfoBeanParser())
        flow { emit(await.await()) }
            .onStart { jindouDKInfoData.value = StateData.Loading }
            .catch { it.apply {
                jindouDKInfoData.value = StateData.Error(code, msg)
            }}
            .collect(JindouDKInfoSuccessCollector(this))
    }
}
