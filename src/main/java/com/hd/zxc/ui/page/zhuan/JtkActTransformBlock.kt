/*
 * Sends the act-transform request as a JSON POST and publishes its progress through the view
 * model's jtkActTransformData. The request body wraps the parameters together with mid. When
 * encryption is on, the body carries sign, body and encryptedKey fields; otherwise it carries the
 * converted map. The same encrypted flag picks the response parser: a raw String that is then
 * decoded from JSON, or the bean directly. The state moves to Loading, then to Success or Error,
 * and the call suspends until the request finishes.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.JTKActTransformBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.fromJson
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import com.hd.libs.net.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam

/**
 * Parameters are merged with toMap, so when a key is repeated, the last pair's value wins.
 */
internal suspend fun ZhuanViewModel.jtkActTransformBlock(vararg params: Pair<String, Any>) {
    val url = UrlUtils.jtkActTransform
    val token = AccountUtils.getToken()
    val method = HttpUtils.Method.POST
    // This flag is read once, so the request shape and the response parser below always agree.
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val map = params.toMap().toMutableMap()
            val param: RxHttpJsonParam
            if (encrypted) {
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                // Encrypted body: signed payload plus the encrypted key
                val dataMap = mutableMapOf<String, Any?>()
                dataMap["mid"] = mid
                // If the converter omits any of these keys, !! throws here, before the flow
                // starts, so jtkActTransformData is not updated and the exception reaches the
                // caller.
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token sends no X-Access-Token header.
                param = if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                val dataMap = mutableMapOf<String, Any?>()
                dataMap["mid"] = mid
                // Unencrypted, body holds the converted map as a nested object rather than an
                // encrypted string.
                dataMap["body"] = converParamMap
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                param = if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
            param
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }
    if (encrypted) {
        // toParser only builds an Await, and the request runs on await() inside the flow, so
        // Loading is set first.
        val await = http.toParser(object : ResponseParser<String>() {})
        // The flow emits one value. catch covers only the upstream await, so if fromJson throws in
        // collect, the exception propagates and the state stays at Loading.
        flow { emit(await.await()) }
            .onStart {
                jtkActTransformData.value = StateData.Loading
            }
            .catch { e ->
                jtkActTransformData.value = StateData.Error(e.code, e.msg)
            }
            .collect { result ->
                jtkActTransformData.value = StateData.Success(result.fromJson<JTKActTransformBean>())
            }
    } else {
        val await = http.toParser(object : ResponseParser<JTKActTransformBean>() {})
        flow { emit(await.await()) }
            .onStart {
                jtkActTransformData.value = StateData.Loading
            }
            .catch { e ->
                jtkActTransformData.value = StateData.Error(e.code, e.msg)
            }
            .collect { result ->
                jtkActTransformData.value = StateData.Success(result)
            }
    }
}
