/*
 * Builds a POST request to UrlUtils.removeShebaoContract from the caller's parameter pairs and
 * publishes the outcome on jieyueLingGongContractData through a flow. Depending on
 * LNLibs.isEncrypted, the parameters are wrapped with LNLibs.mid either as a signed ciphertext or
 * as converted plain data. The X-Access-Token header is added only when the token is non-empty.
 * The flow runs jieyueLingGongContractLoading first, then awaits the parsed response and hands it
 * to JieyueLingGongContractCollector.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import androidx.lifecycle.viewModelScope
import com.hd.libs.LNLibs
import com.hd.libs.net.msg
import com.hd.libs.net.code
import com.hd.libs.state.StateData
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.utils.LogUtil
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

/**
 * 解约灵工合同
 */
internal fun VipPayViewModel.jieyueLingGongContractRequest(vararg params: Pair<String, Any?>) {
    // The work runs on viewModelScope, so it is cancelled when the view model is cleared.
    viewModelScope.launch {
        val url = UrlUtils.removeShebaoContract
        val token = AccountUtils.getToken()
        val method = HttpUtils.Method.POST
        val httpConfig = LNLibs.httpConfig
        val encrypted = LNLibs.isEncrypted
        val mid = LNLibs.mid
        val http: RxHttp<*, *> = when (method) {
            HttpUtils.Method.POST -> {
                // If params repeats a key, the last value wins, because toMap overwrites earlier
                // pairs.
                val map = params.toMap().toMutableMap()
                if (encrypted) {
                    // 加密模式：签名、密文和加密后的密钥一起提交
                    val converParamMap = DataConvertUtil.converParamMap(getContext(), map)
                    val dataMap = mutableMapOf<String, Any>()
                    dataMap["mid"] = mid
                    // Each !! throws if converParamMap leaves out that key, and the exception is
                    // thrown before the flow and its catch exist.
                    dataMap["sign"] = converParamMap["sign"]!!
                    dataMap["body"] = converParamMap["encryptStr"]!!
                    dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                    val dataJson = dataMap.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    // With an empty token, the request is sent with no X-Access-Token header at
                    // all.
                    if (token == "") {
                        RxHttp.postJson(url).addAll(dataJson)
                    } else {
                        RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                    }
                } else {
                    val converParamMap = DataConvertUtil.convertParams2(getContext(), map)
                    val dataMap = mutableMapOf<String, Any>()
                    dataMap["mid"] = mid
                    // In plain mode the converted map is itself the body, and no sign or
                    // encryptedKey is sent.
                    dataMap["body"] = converParamMap
                    val dataJson = dataMap.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    if (token == "") {
                        RxHttp.postJson(url).addAll(dataJson)
                    } else {
                        RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                    }
                }
            }
            // Only the POST branch adds the mid wrapper, the conversion and the token; the other
            // methods send params unchanged.
            HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
            HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
            HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
        }
        if (encrypted) {
            val await = http.toParser(RequestJsonParser())
            // The flow is cold, so onStart runs when collection begins, before await() is reached.
            // The catch handles only upstream errors and not errors thrown by the collector.
            flow { emit(await.await()) }
                .onStart { jieyueLingGongContractLoading(this@jieyueLingGongContractRequest) }
                .catch { jieyueLingGongContractData.value = StateData.Error(it.code, it.msg) }
                .collect(
                    JieyueLingGongContractCollector(this@jieyueLingGongContractRequest)
                )
        } else {
            val await = http.toParser(RequestJsonParser())
            flow { emit(await.await()) }
                .onStart { jieyueLingGongContractLoading(this@jieyueLingGongContractRequest) }
                .catch { jieyueLingGongContractData.value = StateData.Error(it.code, it.msg) }
                .collect(JieyueLingGongContractCollector(this@jieyueLingGongContractRequest))
        }
    }
}
