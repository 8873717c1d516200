/*
 * Sends the odd-jobs request for MinePropertyViewModel and reports its progress as StateData in
 * getOddjobsData. The params become a JSON body with the mid, either as signed encrypted fields or
 * as converted plain params. The reply runs through a one-shot flow that sets Loading on start and
 * Error on failure.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.LingUser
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

suspend fun MinePropertyViewModel.loadOddjobs(vararg params: Pair<String, Any?>) {
    val url = UrlUtils.getOddjobs
    val token = AccountUtils.token
    // The method is fixed to POST, so the when always takes the JSON-body branch; the other
    // branches would send the params as query or form fields.
    val method = HttpUtils.Method.POST
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // toMap keeps the last value for a repeated key, so ("page", 1) then ("page", 2) sends
            // page=2.
            val map = params.toMap().toMutableMap()
            val param: RxHttpJsonParam = if (encrypted) {
                val converted = DataConvertUtil.converParamMap(context, map)
                val body = mutableMapOf<String, Any>()
                body["mid"] = mid
                // Each !! throws if the conversion lacks that key; this happens before the flow
                // exists, so catch cannot turn it into an Error state and the exception leaves
                // loadOddjobs.
                body["sign"] = converted["sign"]!!
                body["body"] = converted["encryptStr"]!!
                body["encryptedKey"] = converted["encryptedKey"]!!
                val json = body.toJson()
                LogUtil.debugInfo("dataJson", json)
                // An empty token sends the request without the X-Access-Token header.
                if (token == "") RxHttp.postJson(url).addAll(json)
                else RxHttp.postJson(url).addAll(json).addHeader("X-Access-Token", token)
            } else {
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                val body = mutableMapOf<String, Any>()
                body["mid"] = mid
                body["body"] = converParamMap
                val json = body.toJson()
                LogUtil.debugInfo("dataJson", json)
                if (token == "") RxHttp.postJson(url).addAll(json)
                else RxHttp.postJson(url).addAll(json).addHeader("X-Access-Token", token)
            }
            param
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }

    if (encrypted) {
        // Encrypted responses are read as a raw string first
        val await = http.toParser(object : SimpleParser<String>() {})
        // The request runs only when await() is called inside the flow, after onStart has already
        // set Loading; catch sees only request and parse failures, not exceptions thrown by the
        // collector.
        flow { emit(await.await()) }
            .onStart {
                getOddjobsData.value = StateData.Loading
            }
            .catch { e ->
                getOddjobsData.value = StateData.Error(e.code, e.msg)
            }
            .collect(OddjobsResponseCollector(LNLibs.httpConfig, this, this))
    } else {
        // Plain responses are unwrapped into LingUser by the parser.
        val await = http.toParser(OddjobsUserParser())
        flow { emit(await.await()) }
            .onStart {
                getOddjobsData.value = StateData.Loading
            }
            .catch { e ->
                getOddjobsData.value = StateData.Error(e.code, e.msg)
            }
            .collect {
                // The flow emits once, so a successful reply sets Success exactly once.
                getOddjobsData.value = StateData.Success(it)
            }
    }
}
