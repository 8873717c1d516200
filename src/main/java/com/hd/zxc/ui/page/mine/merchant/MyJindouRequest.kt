/*
 * Sends the merchant jindou request and reports its progress through myJindouData as Loading, then
 * Success or Error. It builds a POST whose JSON body carries mid plus either the encrypted
 * parameters (sign, body, encryptedKey) or the converted plain parameters, with an X-Access-Token
 * header when a token is set. The awaited call is wrapped in a flow that sets Loading on start and
 * turns any thrown error into Error with its code and msg. The encrypted flag picks both the body
 * format and the result path: the raw String goes to MyJindouResponseCollector, and a parsed bean
 * goes to MyJindouBeanCollector.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.JinDouDKBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.fromJson
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * 我的金豆请求
 */
suspend fun MerchantViewModel.myJindouRequest(vararg params: Pair<String, Any?>) {
    val url = UrlUtils.myJindou
    val token = AccountUtils.getToken()
    // 请求方式固定为 POST
    val method = HttpUtils.Method.POST
    // The flag is read once, so the body format chosen here and the parser chosen after the
    // request always agree.
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val map = params.toMap().toMutableMap()
            if (encrypted) {
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                val dataMap = mutableMapOf<String, Any>()
                dataMap["mid"] = mid
                // Each !! throws if the converted map lacks that key; this runs before the flow
                // exists, so the catch below never sees it and myJindouData is not set to Error.
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                val dataMap = mutableMapOf<String, Any>()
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
    if (encrypted) {
        // The response is kept as one unparsed String, so it reaches MyJindouResponseCollector
        // whole.
        val await = http.toParser(object : SimpleParser<String>() {})
        // The flow is cold: the request is awaited only on collect, after onStart has already set
        // Loading.
        flow { emit(await.await()) }
            .onStart { myJindouData.value = StateData.Loading }
            .catch {
                val msg = it.msg
                val code = it.code
                myJindouData.value = StateData.Error(code, msg)
            }
            .collect(MyJindouResponseCollector(LNLibs.httpConfig, this))
    } else {
        val await = http.toParser(MyJindouBeanParser())
        flow { emit(await.await()) }
            .onStart { myJindouData.value = StateData.Loading }
            .catch {
                val msg = it.msg
                val code = it.code
                myJindouData.value = StateData.Error(code, msg)
            }
            .collect(MyJindouBeanCollector(this))
    }
}
