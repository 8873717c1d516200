/*
 * Builds and sends the user-info request for MineViewModel, then publishes Loading, an error or
 * the result to getUserNewData. The POST body is a JSON envelope holding mid plus either encrypted
 * sign, body and encryptedKey fields or the plainly converted params, chosen by
 * LNLibs.isEncrypted. That same flag decides how the response is parsed and which collector
 * receives it, so the request shape and the parse path always switch together.
 */
package com.hd.zxc.ui.page.mine

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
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
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.parse.SimpleParser

/**
 * 获取用户新信息
 */
fun MineViewModel.getUserNewRequest(vararg params: Pair<String, Any?>) {
    // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
    viewModelScope.launch {
        val url = UrlUtils.getUserNew
        val token = AccountUtils.getToken()
        val method = HttpUtils.Method.POST
        val encrypted = LNLibs.isEncrypted
        val mid = LNLibs.mid
        // Selects the RxHttp request by method; only POST wraps params into the JSON envelope,
        // while the other verbs send the raw pairs as query or form fields.
        val http: RxHttp<*, *> = when (method) {
            HttpUtils.Method.POST -> {
                val map = params.toMap().toMutableMap()
                val param: RxHttpJsonParam = if (encrypted) {
                    val converted = DataConvertUtil.converParamMap(getContext(), map)
                    val data = LinkedHashMap<String, Any?>()
                    data["mid"] = mid
                    // Each !! throws if the converted map lacks that key, and this happens before
                    // any Loading state is set.
                    data["sign"] = converted["sign"]!!
                    data["body"] = converted["encryptStr"]!!
                    data["encryptedKey"] = converted["encryptedKey"]!!
                    val dataJson = data.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    // The X-Access-Token header is added only when the token is non-empty.
                    if (token == "") RxHttp.postJson(url).addAll(dataJson)
                    else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                } else {
                    val converParamMap: Map<*, *> = DataConvertUtil.convertParams2(getContext(), map)
                    val data = LinkedHashMap<String, Any?>()
                    data["mid"] = mid
                    data["body"] = converParamMap
                    val dataJson = data.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    if (token == "") RxHttp.postJson(url).addAll(dataJson)
                    else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }
                param
            }
            HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
            HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
            HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
        }
        // When encrypted, the response is read as a raw String and handed with httpConfig to
        // GetUserNewStringCollector; otherwise GetUserNewResponseParser produces the value for
        // UserNewCollector.
        if (encrypted) {
            // Encrypted responses arrive as raw JSON text and are parsed afterwards
            val await = http.toParser(object : SimpleParser<String>() {})
            // catch only covers failures upstream of it, such as those from await; an exception
            // thrown inside the collector is not turned into StateData.Error.
            flow { emit(await.await()) }
                .onStart { getUserNewData.setValue(StateData.Loading) }
                .catch { getUserNewData.setValue(StateData.Error(it.code, it.msg)) }
                .collect(GetUserNewStringCollector(LNLibs.httpConfig, this@getUserNewRequest, this@getUserNewRequest))
        } else {
            val await = http.toParser(GetUserNewResponseParser())
            flow { emit(await.await()) }
                .onStart { getUserNewData.setValue(StateData.Loading) }
                .catch { getUserNewData.setValue(StateData.Error(it.code, it.msg)) }
                .collect(UserNewCollector(this@getUserNewRequest))
        }
    }
}
