/*
 * Sends the my-video-like request for a MineViewModel and feeds the result into its
 * getMyVideoListData state. The body is built from the given pairs and wrapped with mid. When
 * LNLibs.isEncrypted is set, the body is also signed and encrypted, and a non-empty token adds an
 * access header. The response then runs through a flow that sets Loading first and Error on a
 * failed request. It then hands the result to one of two collectors, chosen by the same encryption
 * flag.
 */
package com.hd.zxc.ui.page.mine

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.VideoListItem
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

suspend fun MineViewModel.myVideoLikeRequest(vararg params: Pair<String, Any?>) {
    val url = UrlUtils.getMyVideoLike
    val token = AccountUtils.getToken()
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // Duplicate keys keep the last pair, since toMap overwrites earlier entries.
            val map = params.toMap().toMutableMap()
            val param: RxHttpJsonParam
            if (encrypted) {
                // Encrypted body: signed payload plus the encrypted key
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                // Each !! throws if the converter omits that key; this happens before the flow
                // starts, so no Error state is set and the exception reaches the caller.
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token sends the request without the X-Access-Token header.
                param = if (token == "") {
                    RxHttp.postJson(url).addAll(dataJson)
                } else {
                    RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }
            } else {
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                dataMap["body"] = converParamMap
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                param = if (token == "") {
                    RxHttp.postJson(url).addAll(dataJson)
                } else {
                    RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }
            }
            param
        }
        // These branches send the raw pairs without the mid wrapper or the token header.
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }
    if (encrypted) {
        // The anonymous subclass keeps the String type argument at runtime, so the body comes back
        // as an unparsed string.
        val await = http.toParser(object : SimpleParser<String>() {})
        flow { emit(await.await()) }
            .onStart { getMyVideoListData.value = StateData.Loading }
            .catch {
                val msg = it.msg
                val code = it.code
                getMyVideoListData.value = StateData.Error(code, msg)
            }
            .collect(MyVideoLikeResponseCollector(httpConfig, this, this))
    } else {
        val await = http.toParser(MyVideoLikeResponseParser())
        flow { emit(await.await()) }
            .onStart { getMyVideoListData.value = StateData.Loading }
            .catch {
                val msg = it.msg
                val code = it.code
                getMyVideoListData.value = StateData.Error(code, msg)
            }
            .collect(MyVideoLikeSuccessCollector(this))
    }
}
