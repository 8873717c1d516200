/*
 * Posts the recharge address-list request and publishes Loading, Error or the result into
 * chongzhiForAddressData. The pairs are wrapped with mid into a JSON body, which is either signed
 * and encrypted or plainly converted depending on LNLibs.isEncrypted, and the token header is
 * added when there is one. The same flag then picks the parser and collector: a String parser with
 * the decrypting collector, or a list parser with the direct success collector.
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

// <editor-fold desc="充值-地址列表">

internal suspend fun ChongzhiDetailViewModel.chongzhiForAddressRequest(
    vararg archives: Pair<String, Any?>,
) {
    // 接口地址
    val chongzhiAddress = UrlUtils.chongzhiAddress
    // Read once per call; an empty string means the POST below goes out without the X-Access-Token
    // header.
    val token = AccountUtils.getToken()

    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid

    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // toMap keeps the last value for a repeated key, so passing ("page", 1) and ("page",
            // 2) sends page=2.
            val map = archives.toMap().toMutableMap()
            // 请求体统一包装为 mid + body 的 JSON
            val dataJson = if (encrypted) {
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                val dataMap = LinkedHashMap<String, Any>()
                dataMap["mid"] = mid
                // Each !! throws NullPointerException if the converter omits sign, encryptStr or
                // encryptedKey; this happens before the flow is built, so no Error state is set
                // and the exception reaches the caller.
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                dataMap.toJson()
            } else {
                // The unencrypted path nests the converted parameters under body next to mid, with
                // no sign or encryptedKey.
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                val dataMap = LinkedHashMap<String, Any>()
                dataMap["mid"] = mid
                dataMap["body"] = converParamMap
                dataMap.toJson()
            }
            LogUtil.debugInfo("dataJson", dataJson)
            if (token == "") {
                RxHttp.postJson(chongzhiAddress).addAll(dataJson)
            } else {
                RxHttp.postJson(chongzhiAddress).addAll(dataJson).addHeader("X-Access-Token", token)
            }
        }
        HttpUtils.Method.GET -> RxHttp.get(chongzhiAddress).addAllQuery(archives.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(chongzhiAddress).addAll(archives.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(chongzhiAddress).addAll(archives.toMap())
    }

    // Encrypted replies are parsed as a String and handed to ChongzhiForAddressDecryptCollector with
    // httpConfig. Plain replies parse straight to the list.
    if (encrypted) {
        // The request is awaited inside the flow builder, so onStart has already set Loading when
        // it runs.
        val await = http.toParser(ChongzhiForAddressStringParser())
        flow { emit(await.await()) }
            .onStart { chongzhiForAddressData.value = StateData.Loading }
            .catch { e ->
                val errMsg = e.msg
                val code = e.code
                // catch only sees failures from upstream, that is the request and the parser; an
                // exception thrown by the collector passes through it.
                chongzhiForAddressData.value = StateData.Error(code, errMsg)
            }
            .collect(ChongzhiForAddressDecryptCollector(httpConfig, this, this))
    } else {
        val await = http.toParser(ChongzhiForAddressResponseParser())
        flow { emit(await.await()) }
            .onStart { chongzhiForAddressData.value = StateData.Loading }
            .catch { e ->
                val errMsg = e.msg
                val code = e.code
                chongzhiForAddressData.value = StateData.Error(code, errMsg)
            }
            .collect(ChongzhiForAddressSuccessCollector(this))
    }

}
// </editor-fold>
