/*
 * Sends the merchant-detail request and posts its progress and result into merchantDetailData on
 * the view model. With encryption on, DataConvertUtil turns the parameters into a sign, an
 * encrypted payload and its key, wrapped with mid. Otherwise the converted parameters go under
 * "body". The same flag picks the response path: a raw String goes to
 * MerchantDetailResponseCollector along with httpConfig, or MerchantDetailListParser output goes
 * to MerchantDetailSuccessCollector.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.MerchantDetailBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.parse.SimpleParser

suspend fun MerchantViewModel.merchantDetailBlock(vararg param: Pair<String, Any?>) {
    val url = UrlUtils.merchantDetail
    val token = AccountUtils.token
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val isEncrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // toMap keeps the last value for a repeated key, so ("id", 1) and ("id", 2) send id 2.
            val map = param.toMap().toMutableMap()
            val jsonParam: RxHttpJsonParam = if (isEncrypted) {
                // encrypted request: the body carries the sign, the encrypted payload and its key
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                // Each !! throws if the converter omits that key; this happens before the flow
                // exists, so catch below never sees it and no Loading or Error state is posted.
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // The X-Access-Token header is only added when a token is present.
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                dataMap["body"] = converParamMap
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
            jsonParam
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(param.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(param.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(param.toMap())
    }
    // Responses are parsed according to the same isEncrypted flag that shaped the request body.
    if (isEncrypted) {
        val await = http.toParser(object : SimpleParser<String>() {})
        flow { emit(await.await()) }
            .onStart { merchantDetailData.value = StateData.Loading }
            .catch { merchantDetailData.value = StateData.Error(it.code, it.msg) }
            .collect(MerchantDetailResponseCollector(httpConfig, this))
    } else {
        val await = http.toParser(MerchantDetailListParser())
        flow { emit(await.await()) }
            .onStart { merchantDetailData.value = StateData.Loading }
            .catch { merchantDetailData.value = StateData.Error(it.code, it.msg) }
            .collect(MerchantDetailSuccessCollector(this))
    }
}
