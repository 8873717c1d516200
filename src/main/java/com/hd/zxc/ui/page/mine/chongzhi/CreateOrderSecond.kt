/*
 * Posts the second-step recharge order request and reports its progress to the view model's
 * createOrderSecondData as Loading, then Success or Error. The parameters go into a JSON envelope
 * with the mid. That envelope is either encrypted into sign, body and encryptedKey or converted
 * plainly, and the access token header is added when one is stored. The response is awaited inside
 * a one-value flow. The library's encryption flag picks both the request envelope and whether the
 * raw string goes to a decrypting collector or is parsed straight into a ChongzhiOrderBean.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.ResponseParser
import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.ChongzhiOrderBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.getContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.parse.SimpleParser

suspend fun ChongzhiDetailViewModel.createOrderSecondRequest(vararg params: Pair<String, Any?>){
    val url = UrlUtils.createChongzhiOrderSecond
    val token = AccountUtils.getToken()
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val map = params.toMap().toMutableMap()
            val param: RxHttpJsonParam = if (encrypted) {
                // Encrypted requests send the signature, encrypted body and encrypted key
                val converParamMap = DataConvertUtil.converParamMap(getContext(), map)
                val data = mutableMapOf<String, Any>()
                data["mid"] = mid
                // The !! calls throw if the converter's map lacks a key; this happens while the
                // request is built, before the flow exists, so such a failure reaches the caller
                // instead of becoming StateData.Error.
                data["sign"] = converParamMap["sign"]!!
                data["body"] = converParamMap["encryptStr"]!!
                data["encryptedKey"] = converParamMap["encryptedKey"]!!
                val json = data.toJson()
                LogUtil.debugInfo("dataJson", json)
                if (token == "") RxHttp.postJson(url).addAll(json)
                else RxHttp.postJson(url).addAll(json).addHeader("X-Access-Token", token)
            } else {
                // Unencrypted mode still converts the parameters, but nests the converted result
                // unchanged under body, with no sign or key.
                val converParamMap = DataConvertUtil.convertParams2(getContext(), map)
                val data = mutableMapOf<String, Any>()
                data["mid"] = mid
                data["body"] = converParamMap
                val json = data.toJson()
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
    // This branch must follow the same flag as the request envelope, because encrypted responses
    // arrive as a raw string for the collector to decode.
    if (encrypted) {
        val await = http.toParser(object : SimpleParser<String>() {})
        // onStart sets Loading before the awaited call runs, and catch turns any thrown error into
        // Error using the code and message taken from the throwable.
        flow<String> { emit(await.await()) }
            .onStart { createOrderSecondData.value = StateData.Loading }
            .catch { createOrderSecondData.value = StateData.Error(it.code, it.msg) }
            .collect(CreateOrderSecondDecryptCollector(httpConfig, this, this))
    } else {
        val await = http.toParser(object : ResponseParser<ChongzhiOrderBean>() {})
        flow<ChongzhiOrderBean> { emit(await.await()) }
            .onStart { createOrderSecondData.value = StateData.Loading }
            .catch { createOrderSecondData.value = StateData.Error(it.code, it.msg) }
            .collect { createOrderSecondData.value = StateData.Success(it) }
    }
}
