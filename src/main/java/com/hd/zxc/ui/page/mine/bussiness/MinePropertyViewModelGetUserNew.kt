/*
 * Sends the new-user request and reports its state through getUserNewData. The method is fixed to
 * POST, so the request body is always a JSON envelope: mid plus either encrypted fields (sign,
 * body, encryptedKey) or the converted params. The X-Access-Token header is added only when a
 * token exists. The response is awaited inside a flow that sets Loading on start and Error on
 * failure, then goes to UserNewCollector when encrypted or to UserNewSuccessCollector otherwise.
 */
package com.hd.zxc.ui.page.mine.bussiness

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.UserBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.getContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

suspend fun MinePropertyViewModel.requestUserNew(vararg params: Pair<String, Any?>) {
    run {
        val url = UrlUtils.getUserNew
        val token = AccountUtils.token
        val method = HttpUtils.Method.POST
        val httpConfig = LNLibs.httpConfig
        val isEncrypted = LNLibs.isEncrypted
        val mid = LNLibs.mid
        // Builds the RxHttp request for the chosen method; only POST wraps params in the mid
        // envelope.
        val http: RxHttp<*, *> = when (method) {
            HttpUtils.Method.POST -> {
                val map = params.toMap().toMutableMap()
                if (isEncrypted) { // 是否加密
                    // The !! reads throw if sign, encryptStr or encryptedKey is missing; this runs
                    // before the flow, so the catch below never sees it.
                    val rsaParams = DataConvertUtil.converParamMap(getContext(), map)
                    val body = LinkedHashMap<String, Any?>()
                    body["mid"] = mid
                    body["sign"] = rsaParams["sign"]!!
                    body["body"] = rsaParams["encryptStr"]!!
                    body["encryptedKey"] = rsaParams["encryptedKey"]!!
                    val dataJson = body.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    // An empty token sends the request without the X-Access-Token header; any
                    // other value is attached as that header.
                    if (token == "") RxHttp.postJson(url).addAll(dataJson)
                    else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                } else {
                    val converParamMap = DataConvertUtil.convertParams2(getContext(), map)
                    val body = LinkedHashMap<String, Any?>()
                    body["mid"] = mid
                    body["body"] = converParamMap
                    val dataJson = body.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    if (token == "") RxHttp.postJson(url).addAll(dataJson)
                    else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }
            }
            HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
            HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
            HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
        }
        // Encrypted responses are kept as a raw String for UserNewCollector, which also receives
        // httpConfig and the view model.
        if (isEncrypted) {
            val await = http.toParser(object : SimpleParser<String>() {})
            // await() runs inside the flow, so request failures reach catch and become
            // StateData.Error with the error's code and message.
            flow { emit(await.await()) }
                .onStart {
                    getUserNewData.value = StateData.Loading
                }.catch { error ->
                    getUserNewData.value = StateData.Error(error.getCode(), error.getMsg())
                }.collect(UserNewCollector(httpConfig, this@requestUserNew, this@requestUserNew))
        } else {
            // The unencrypted path parses with UserNewParser and passes its result straight to
            // UserNewSuccessCollector.
            val await = http.toParser(UserNewParser())
            flow { emit(await.await()) }
                .onStart {
                    getUserNewData.value = StateData.Loading
                }.catch { error ->
                    getUserNewData.value = StateData.Error(error.getCode(), error.getMsg())
                }.collect(UserNewSuccessCollector(this@requestUserNew))
        }
    }
}
