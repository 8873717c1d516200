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
import rxhttp.toParser
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

/**
 * Posts params to UrlUtils.partner998Tip and publishes Loading, then Success or Error, on
 * partner998ShareData.
 */
fun VipPayViewModel.partner998RightsShare(vararg params: Pair<String, Any>) {
    viewModelScope.launch {
        val url = UrlUtils.partner998Tip
        val token = AccountUtils.token
        val httpConfig = LNLibs.httpConfig
        val isEncrypted = LNLibs.isEncrypted
        val mid = LNLibs.mid
        val method = HttpUtils.Method.POST
        val http: RxHttp<*, *> = when (method) {
            HttpUtils.Method.POST -> {
                val paramsMap = params.toMap().toMutableMap()
                val dataJson = if (isEncrypted) {
                    val converParamMap = DataConvertUtil.converParamMap(context, paramsMap)
                    val bodyMap = LinkedHashMap<String, Any?>()
                    bodyMap["mid"] = mid
                    // converParamMap must contain sign, encryptStr and encryptedKey. A missing one
                    // throws here, before the flow starts, so no Loading or Error state is
                    // published.
                    bodyMap["sign"] = converParamMap["sign"]!!
                    bodyMap["body"] = converParamMap["encryptStr"]!!
                    bodyMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                    bodyMap.toJson()
                } else {
                    val converParamMap = DataConvertUtil.convertParams2(context, paramsMap)
                    val bodyMap = LinkedHashMap<String, Any?>()
                    bodyMap["mid"] = mid
                    // Unencrypted requests keep the same envelope with mid, but carry the
                    // converted params under body with no sign.
                    bodyMap["body"] = converParamMap
                    bodyMap.toJson()
                }
                LogUtil.debugInfo("dataJson", dataJson)
                // 如果设置了token就加入token到header中去
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
            HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
            HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
            HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
        }
        // 加密模式下返回原始响应字符串，由收集器解密后再解析
        if (isEncrypted) {
            // Encrypted responses use the raw-string parser so the collector can read code, data
            // and encryptedKey itself.
            val shareflow = http.toParser(Partner998ShareParser())
            partner998ShareFlow(shareflow).collect(
                Partner998ShareEncryptedCollector(
                    httpConfig,
                    this@partner998RightsShare,
                    this@partner998RightsShare
                )
            )
        } else {
            val shareflow = http.toParser(Partner998ShareResponseParser())
            partner998ShareFlow(shareflow).collect(Partner998ShareCollector(this@partner998RightsShare))
        }
    }
}

/**
 * Loading is set before the request starts. catch only sees failures from await, not from the
 * collector, so collectors must handle their own errors.
 */
private fun VipPayViewModel.partner998ShareFlow(shareflow: Await<String>) = flow {
    emit(shareflow.await())
}.onStart {
    partner998ShareData.value = StateData.Loading
}.catch {
    val msg = it.msg
    val code = it.code
    partner998ShareData.value = StateData.Error(code, msg)
}
