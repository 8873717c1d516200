/*
 * Posts the given parameters to UrlUtils.myJindou and moves myJindouData through Loading, then
 * Success or Error. When LNLibs.isEncrypted is set, DataConvertUtil.converParamMap yields sign,
 * encryptStr and encryptedKey, which go into a JSON envelope beside mid; otherwise
 * convertParams2's result is sent as body beside mid. A non-empty AccountUtils.token is sent as
 * the X-Access-Token header. The same encrypted flag decides both how the request is built and how
 * the reply is parsed, so the two sides always match.
 */
package com.hd.zxc.ui.page.webview

import com.google.gson.Gson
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
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.parse.SimpleParser

internal suspend fun BigDBH5Model.myJindouRequest(vararg params: Pair<String, Any?>) {
    val statusRequestUrl = UrlUtils.myJindou
    val token = AccountUtils.token
    val method = HttpUtils.Method.POST
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // toMap keeps the last value for a repeated key, so ("a", 1), ("a", 2) sends a = 2.
            val map = params.toMap().toMutableMap()
            val param: RxHttpJsonParam = if (encrypted) {
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                // These !! assertions throw before any flow exists, so a missing sign, encryptStr
                // or encryptedKey escapes to the caller instead of becoming StateData.Error.
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token sends the request with no X-Access-Token header at all.
                if (token == "") RxHttp.postJson(statusRequestUrl).addAll(dataJson)
                else RxHttp.postJson(statusRequestUrl).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                dataMap["body"] = converParamMap
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") RxHttp.postJson(statusRequestUrl).addAll(dataJson)
                else RxHttp.postJson(statusRequestUrl).addAll(dataJson).addHeader("X-Access-Token", token)
            }
            param
        }
        HttpUtils.Method.GET -> RxHttp.get(statusRequestUrl).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(statusRequestUrl).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(statusRequestUrl).addAll(params.toMap())
    }
    // Encrypted replies are read as a plain String, checked and decrypted by the collector. Otherwise the
    // envelope is checked and JinDouDKBean is built from its data field.
    if (encrypted) {
        // Encrypted responses arrive as raw strings
        val await = http.toParser(object : SimpleParser<String>() {})
        // The flow is cold: onStart sets Loading before await starts the call, and catch maps only
        // upstream failures, such as network or parse errors, to Error.
        flow { emit(await.await()) }
            .onStart { myJindouData.value = StateData.Loading }
            .catch { myJindouData.value = StateData.Error(it.code, it.msg) }
            .collect(MyJindouResponseCollector(LNLibs.httpConfig, this, this))
    } else {
        val await = http.toParser(MyJindouBeanParser())
        flow { emit(await.await()) }
            .onStart { myJindouData.value = StateData.Loading }
            .catch { myJindouData.value = StateData.Error(it.code, it.msg) }
            .collect { myJindouData.value = StateData.Success(it) }
    }
}
