/*
 * Extends ZhuanViewModel with a suspend request for the banner endpoint that reports its progress
 * through zhuanBannerData. The method is set to POST, so the body is a JSON envelope holding mid
 * and either encrypted, signed fields or converted parameters, with the token sent as a header
 * when it is not empty. The response is parsed into a ZhuanBannerBean, and zhuanBannerData is set
 * to Loading first, then to Success or Error. It must run inside a coroutine.
 */
package com.hd.zxc.ui.page.zhuan

import com.google.gson.Gson
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.ZhuanBannerBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.getContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import com.hd.libs.net.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 获取轮播图
 */
internal suspend fun ZhuanViewModel.zhuanBannerRequest(vararg params: Pair<String, Any?>) {
    val url = UrlUtils.zhuanBanner
    val token = AccountUtils.token
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http = when (method) {
        HttpUtils.Method.POST -> {
            // If the same key is passed twice, toMap keeps the last pair, so ("page", 1) and
            // ("page", 2) send page=2.
            val map = params.toMap().toMutableMap()
            if (encrypted) {
                // Encrypted request: the body carries the signed, encrypted parameters
                val converParamMap = DataConvertUtil.converParamMap(getContext(), map)
                // LinkedHashMap keeps insertion order, so the JSON keys come out as mid, sign,
                // body, encryptedKey.
                val dataMap = LinkedHashMap<String, Any>()
                dataMap["mid"] = mid
                // If the converter result lacks any of these keys, the !! throws here, before any
                // flow starts. The exception is not turned into an Error state and goes to the
                // caller.
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token sends the request without the X-Access-Token header.
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                val converParamMap = DataConvertUtil.convertParams2(getContext(), map)
                val dataMap = LinkedHashMap<String, Any>()
                dataMap["mid"] = mid
                dataMap["body"] = converParamMap
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }
    // In encrypted mode the response is read as a raw String and converted with Gson here.
    // Otherwise the parser builds ZhuanBannerBean from the envelope's data.
    if (encrypted) {
        // The network wait runs inside the flow block, so a failure during the request or in Gson
        // parsing reaches catch and becomes StateData.Error.
        val await = http.toParser(object : ResponseParser<String>() {})
        flow { emit(Gson().fromJson(await.await(), ZhuanBannerBean::class.java)) }
            .onStart { zhuanBannerData.value = StateData.Loading }
            .catch { zhuanBannerData.value = StateData.Error(it.code, it.msg) }
            .collect { bean ->
                zhuanBannerData.value =
                    StateData.Success(bean)
            }
    } else {
        val await = http.toParser(object : ResponseParser<ZhuanBannerBean>() {})
        // The same Loading, then Success or Error sequence applies here, but ResponseParser builds
        // the bean directly, without the Gson step.
        flow { emit(await.await()) }
            .onStart { zhuanBannerData.value = StateData.Loading }
            .catch { zhuanBannerData.value = StateData.Error(it.code, it.msg) }
            .collect { zhuanBannerData.value = StateData.Success(it) }
    }
}
