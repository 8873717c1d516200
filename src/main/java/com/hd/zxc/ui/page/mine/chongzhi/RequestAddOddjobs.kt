/*
 * Launches a POST of the given params to UrlUtils.improveSignInfo in the view model's scope and
 * mirrors its progress in addOddjobsData. The params are wrapped in a JSON body carrying mid and
 * either a signed, encrypted payload or a plainly converted one. A String response then flows
 * through Loading, Error or Success.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import androidx.lifecycle.viewModelScope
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
import kotlinx.coroutines.launch
import com.hd.libs.net.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

fun ImproveSignInfoViewModel.requestAddOddjobs(vararg params: Pair<String, Any?>) {
    viewModelScope.launch {
        val url = UrlUtils.improveSignInfo
        val token = AccountUtils.getToken()
        val encrypted = LNLibs.isEncrypted
        val mid = LNLibs.mid
        val method = HttpUtils.Method.POST
        // Because method is always POST, only the first branch runs; the other branches would send
        // the raw params without mid or conversion.
        val http: RxHttp<*, *> = when (method) {
            HttpUtils.Method.POST -> {
                val map = params.toMap().toMutableMap()
                val body = LinkedHashMap<String, Any?>()
                // mid is inserted first into the LinkedHashMap, so it leads the serialized JSON.
                body["mid"] = mid
                if (encrypted) {
                    // Signed and encrypted payload
                    val converted = DataConvertUtil.converParamMap(context, map)
                    // Each !! throws if the converted map lacks that key, inside the coroutine but
                    // before the flow, so catch below never sees it.
                    body["sign"] = converted["sign"]!!
                    body["body"] = converted["encryptStr"]!!
                    body["encryptedKey"] = converted["encryptedKey"]!!
                } else {
                    val converParamMap = DataConvertUtil.convertParams2(context, map)
                    body["body"] = converParamMap!!
                }
                val json = body.toJson()
                LogUtil.debugInfo("dataJson", json)
                // With an empty token the request goes out without the X-Access-Token header.
                if (token == "") {
                    RxHttp.postJson(url).addAll(json)
                } else {
                    RxHttp.postJson(url).addAll(json).addHeader("X-Access-Token", token)
                }
            }
            HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
            HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
            HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
        }
        // toParser only builds the Await; the network call happens when await() runs inside the
        // flow.
        val await = http.toParser(object : ResponseParser<String>() {})
        flow {
            emit(await.await())
        }.onStart {
            addOddjobsData.value = StateData.Loading
        }.catch {
            addOddjobsData.value = StateData.Error(it.code, it.msg)
        }.collect {
            addOddjobsData.value = StateData.Success(it)
        }
    }
}
