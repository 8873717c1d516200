/*
 * Sends the shop-total query for MinePropertyViewModel and feeds the reply back into that same
 * view model. The caller's pairs become a JSON body tagged with LNLibs.mid. In encrypted mode that
 * body carries the encrypted string, its sign and its key; otherwise it carries the plainly
 * converted parameters. The request is wrapped in a cold flow, and the view model's handlers for
 * start, error and result run in that order on one coroutine in viewModelScope.
 */
package com.hd.zxc.ui.page.mine.property

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.ShopTotalBean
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
import rxhttp.wrapper.parse.SimpleParser

/**
 * Each pair becomes one request parameter, and if a key repeats, toMap keeps the last value given.
 */
fun MinePropertyViewModel.queryShopTotal(vararg params: Pair<String, Any>) {
    viewModelScope.launch {
        val url = UrlUtils.queryShopTotal
        // Read once per call, so a token change during the request does not affect this call.
        val token = AccountUtils.token
        val encrypted = LNLibs.isEncrypted
        val mid = LNLibs.mid
        val method = HttpUtils.Method.POST
        val http: RxHttp<*, *> = when (method) {
            HttpUtils.Method.POST -> {
                val map = params.toMap().toMutableMap()
                if (encrypted) {
                    // Encrypted mode sends the encrypted body together with its sign and key
                    val converted = DataConvertUtil.converParamMap(context, map)
                    // LinkedHashMap keeps insertion order, so the fields are iterated as mid,
                    // sign, body, encryptedKey when turned into JSON.
                    val data = LinkedHashMap<String, Any?>()
                    data["mid"] = mid
                    // If the converter's result lacks any of these keys, the !! throws here,
                    // before any flow exists, so the catch stage further down never sees that
                    // failure.
                    data["sign"] = converted["sign"]!!
                    data["body"] = converted["encryptStr"]!!
                    data["encryptedKey"] = converted["encryptedKey"]!!
                    val dataJson = data.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    // An empty token sends the request with no X-Access-Token header at all.
                    if (token == "") RxHttp.postJson(url).addAll(dataJson)
                    else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                } else {
                    val converted = DataConvertUtil.convertParams2(context, map)
                    val data = LinkedHashMap<String, Any?>()
                    data["mid"] = mid
                    // Unlike the encrypted branch, the converted parameters are nested whole under
                    // body, with no sign or key beside them.
                    data["body"] = converted
                    val dataJson = data.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    if (token == "") RxHttp.postJson(url).addAll(dataJson)
                    else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }
            }
            HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
            HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
            HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
        }
        // An encrypted response arrives as a raw string and is decoded by the collector; otherwise the
        // parser yields ShopTotalBean directly.
        if (encrypted) {
            val await = http.toParser(QueryShopTotalParser())
            // The request is awaited inside the flow, so it runs only after onStart has set
            // Loading; the collector checks the reply's code and decrypts its data.
            flow(queryShopTotalBlock(await))
                .onStart(queryShopTotalOnStart(this@queryShopTotal))
                .catch { StringErrorHandler(this@queryShopTotal)(this, it) }
                .collect(StringResponseCollector(LNLibs.httpConfig, this@queryShopTotal, this@queryShopTotal))
        } else {
            // This parser yields ShopTotalBean itself, so the collector below receives typed data
            // rather than a string.
            val await = http.toParser(ShopTotalResponseParser())
            flow<ShopTotalBean> { ShopTotalFlowBody(await).collectTo(this) }
                .onStart { ShopTotalLoadingFlow(this@queryShopTotal)(this) }
                .catch { ShopTotalErrorHandler(this@queryShopTotal)(this, it) }
                .collect(QueryShopTotalCollector(this@queryShopTotal))
        }
    }
}
