/*
 * Builds a request for the user-sign URL from the given key/value pairs, wraps them with the mid
 * into a JSON body, and awaits and handles the response. LNLibs.isEncrypted() is read once and
 * decides both the body format (encrypted payload or plainly converted parameters) and which
 * parser and flow handlers run, so the body format and the response handling always match. Control
 * runs from building the request, through a cold flow whose onStart hook fires before the awaited
 * call, to catch for thrown errors and finally the collector. The function suspends until
 * collection finishes.
 */
package com.hd.zxc.ui.page.login

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.utils.LogUtil
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

// Sends the user sign request and publishes the result through userSignData.
internal suspend fun LoginViewModel.userSignRequest (
    vararg params : Pair<String, Any?>
) {
    val url = UrlUtils.userSign
    // An empty token means no X-Access-Token header is sent; any other value is added as that
    // header.
    val tk = AccountUtils.getToken()
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.getHttpConfig()
    val isEncrypted = LNLibs.isEncrypted()
    val mid = LNLibs.getMid()
    val http = when (method) {
        HttpUtils.Method.POST -> {
            // With duplicate keys among the pairs, the last pair wins in this map.
            val map = params.toMap().toMutableMap()
            if (isEncrypted){
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                // Encrypted request body: mid, sign, encrypted payload and encrypted key
                val dataMap = LinkedHashMap<String, Any>()
                dataMap["mid"] = mid
                // Each !! throws if the converted map lacks sign, encryptStr or encryptedKey,
                // which ends the call before any request is sent.
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (tk == ""){
                    RxHttp.postJson(url).addAll(dataJson)
                } else {
                    RxHttp.postJson(url).addAll(dataJson)
                        .addHeader("X-Access-Token", tk)
                }
            } else {
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                val dataMap = LinkedHashMap<String, Any>()
                dataMap["mid"] = mid
                // Here body holds the converted parameters themselves, so they nest as an object
                // inside the JSON instead of an encrypted string.
                dataMap["body"] = converParamMap
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (tk == ""){
                    RxHttp.postJson(url).addAll(dataJson)
                } else {
                    RxHttp.postJson(
                        url
                    ).addAll(dataJson)
                        .addHeader("X-Access-Token", tk)
                }
            }
        }
        HttpUtils.Method.GET -> {
            RxHttp.get(url).addAllQuery(params.toMap())
        }
        HttpUtils.Method.DELETE -> {
            RxHttp.deleteForm(url).addAll(params.toMap())
        }
        HttpUtils.Method.PUT -> {
            RxHttp.putForm(url).addAll(params.toMap())
        }
    }

    if (isEncrypted) {
        val await = http.toParser(UserSignParser())
        // Nothing runs until collect; exceptions from the start hook or the awaited call go to
        // catch, not to the caller.
        flow { UserSignAwaitFlow(await)(this) }
            .onStart { UserSignLoading(this@userSignRequest)(this) }
            .catch { UserSignError(this@userSignRequest)(this, it) }
            .collect { UserSignResponseCollector(httpConfig, this@userSignRequest, this@userSignRequest)(it) }
    } else {
        val await = http.toParser(UserSignResponseParser())
        flow { UserSignPlainAwaitFlow(await)(this) }
            .onStart { UserSignPlainLoading(this@userSignRequest)(this) }
            .catch { UserSignPlainError(this@userSignRequest)(this, it) }
            .collect(UserSignCollector(this@userSignRequest))
    }
}
