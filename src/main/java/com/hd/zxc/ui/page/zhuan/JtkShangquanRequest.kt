/*
 * Sends the shangquan request as a POST JSON body and reports its progress through
 * jtkShangquanData. Token, encryption flag and mid are read once at the start, so the same
 * encrypted value decides both how the body is wrapped and how the response is parsed. The
 * response is awaited inside a flow: onStart sets Loading before the network call runs, catch
 * turns request failures into Error, and collect stores Success.
 */
package com.hd.zxc.ui.page.zhuan

import com.google.gson.Gson
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.ShangquanBean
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
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.parse.SimpleParser

/**
 * 以 JSON 方式请求商圈数据，并把加载、成功、失败状态写入 jtkShangquanData。
 * 开启加密时请求体先经 DataConvertUtil 签名加密，再包装成 mid/sign/body/encryptedKey。
 */
suspend fun ZhuanViewModel.jtkShangquanRequest(
    vararg params: Pair<String, Any>,
) {
    val requestUrl = UrlUtils.jtkShangquan
    val token = AccountUtils.token
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    // The when subject is the constant POST, so the request is always built by the first branch.
    val http: RxHttp<*, *> = when (HttpUtils.Method.POST) {
        HttpUtils.Method.POST -> {
            val map = params.toMap().toMutableMap()
            val param: RxHttpJsonParam
            if (encrypted) {
                val converted = DataConvertUtil.converParamMap(getContext(), map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                // A missing sign, encryptStr or encryptedKey makes the !! throw here, before any
                // state is set and outside the flow's catch.
                dataMap["sign"] = converted["sign"]!!
                dataMap["body"] = converted["encryptStr"]!!
                dataMap["encryptedKey"] = converted["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // The X-Access-Token header is added only when the token is non-empty.
                param = if (token == "") RxHttp.postJson(requestUrl).addAll(dataJson)
                else RxHttp.postJson(requestUrl).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                val converParamMap: Map<*, *> = DataConvertUtil.convertParams2(getContext(), map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                // Unencrypted requests carry the converted map as a nested body object, with no
                // sign or key.
                dataMap["body"] = converParamMap
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                param = if (token == "") RxHttp.postJson(requestUrl).addAll(dataJson)
                else RxHttp.postJson(requestUrl).addAll(dataJson).addHeader("X-Access-Token", token)
            }
            param
        }
        HttpUtils.Method.GET -> RxHttp.get(requestUrl).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(requestUrl).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(requestUrl).addAll(params.toMap())
    }
    if (encrypted) {
        // 加密响应先按字符串取回，再解析成 ShangquanBean
        val await = http.toParser(object : ResponseParser<String>() {})
        // Gson parsing happens in collect, downstream of catch, so a malformed JSON string is not
        // turned into Error and instead propagates to the caller.
        flow { emit(await.await()) }
            .onStart { jtkShangquanData.value = StateData.Loading }
            .catch { jtkShangquanData.value = StateData.Error(it.code, it.msg) }
            .collect { json ->
                jtkShangquanData.value = StateData.Success(Gson().fromJson(json, ShangquanBean::class.java))
            }
    } else {
        // Here the parser maps the response straight to ShangquanBean, so no extra Gson step is
        // needed.
        val await = http.toParser(object : ResponseParser<ShangquanBean>() {})
        flow { emit(await.await()) }
            .onStart { jtkShangquanData.value = StateData.Loading }
            .catch { jtkShangquanData.value = StateData.Error(it.code, it.msg) }
            .collect { jtkShangquanData.value = StateData.Success(it) }
    }
}
