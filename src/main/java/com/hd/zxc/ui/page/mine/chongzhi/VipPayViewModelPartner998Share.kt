/*
 * Sends a POST to the partner998Share endpoint and reports progress on the view model's
 * partner998ShareData. The params are wrapped with mid into a JSON body. When LNLibs.isEncrypted
 * is set, DataConvertUtil supplies a sign, an encrypted body and an encrypted key; otherwise the
 * convertParams2 output goes in as the plain body. ResponseParser reads the reply as a String, so
 * the state moves from Loading to Success with that string, or to Error.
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
import com.hd.libs.net.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Posts params to partner998Share and publishes Loading, then either Success with the response's
 * data string or Error, on partner998ShareData.
 */
internal suspend fun VipPayViewModel.partner998ShareSuspend(params: Array<out Pair<String, Any?>>) {
    val url = UrlUtils.partner998Share
    val token = AccountUtils.getToken()
    val method = HttpUtils.Method.POST
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val map = params.toMap().toMutableMap()
            if (encrypted) {
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                val bodyMap = LinkedHashMap<String, Any?>()
                bodyMap["mid"] = mid
                // Each of these three keys must be in the converted map, or !! throws here,
                // outside the flow, where the catch below never sees it.
                bodyMap["sign"] = converParamMap["sign"]!!
                bodyMap["body"] = converParamMap["encryptStr"]!!
                bodyMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = bodyMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // The X-Access-Token header is added only when AccountUtils returns a non-empty
                // token.
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                val bodyMap = LinkedHashMap<String, Any?>()
                bodyMap["mid"] = mid
                // Unencrypted requests nest the whole converted map under body, next to mid, with
                // no sign or key fields.
                bodyMap["body"] = converParamMap
                val dataJson = bodyMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }
    val await = http.toParser(object : ResponseParser<String>() {})
    // await() runs inside the flow, so onStart publishes Loading before the response is awaited.
    flow {
        emit(await.await())
    }.onStart {
        partner998ShareData.value = StateData.Loading
    }.catch {
        // The code and message come from extension properties read on the thrown exception.
        partner998ShareData.value = StateData.Error(it.code, it.msg)
    }.collect { value ->
        partner998ShareData.value = StateData.Success(value)
    }
}
