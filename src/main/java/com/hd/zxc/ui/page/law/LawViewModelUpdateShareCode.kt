/*
 * Sends the share-code update request from a LawViewModel and publishes its progress into
 * updateShareCodeData. Inside viewModelScope it reads the URL, token, HTTP config, encryption flag
 * and mid, then wraps the given params into a JSON body: signed and encrypted in one mode, plainly
 * converted in the other. It posts that body, adding the token header only when a token is set.
 * The reply is awaited inside a flow whose start sets Loading and whose failures set Error. The
 * result goes to a collector chosen by the same encryption flag that shaped the body, so the
 * request and reply handling always match.
 */
package com.hd.zxc.ui.page.law

import rxhttp.toParser
import com.hd.libs.net.ResponseParser
import com.hd.libs.state.StateData
import androidx.lifecycle.viewModelScope
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.AdChannelBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * 更新分享码
 */
fun LawViewModel.updateShareCodeRequest(vararg params: Pair<String, Any?>) {
    viewModelScope.launch {
        val url = UrlUtils.updateShareCode
        val token = AccountUtils.token
        val httpConfig = LNLibs.httpConfig
        val encrypted = LNLibs.isEncrypted
        val mid = LNLibs.mid
        val method = HttpUtils.Method.POST
        val http: RxHttp<*, *> = when (method) {
            HttpUtils.Method.POST -> {
                // The pairs become a mutable map, so when a key repeats, the last pair's value
                // wins.
                val map = params.toMap().toMutableMap()
                if (encrypted) {
                    // 加密模式：提交签名、密文和加密后的密钥
                    val converParamMap = DataConvertUtil.converParamMap(context, map)
                    val dataMap = LinkedHashMap<String, Any?>()
                    dataMap["mid"] = mid
                    // The conversion result must hold sign, encryptStr and encryptedKey; if any is
                    // missing, !! throws before any request is built.
                    dataMap["sign"] = converParamMap["sign"]!!
                    dataMap["body"] = converParamMap["encryptStr"]!!
                    dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                    val dataJson = dataMap.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    // An empty token sends no X-Access-Token header; any other value is sent as
                    // that header.
                    if (token == "") RxHttp.postJson(url).addAll(dataJson)
                    else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                } else {
                    val converParamMap = DataConvertUtil.convertParams2(context, map)
                    val dataMap = LinkedHashMap<String, Any?>()
                    dataMap["mid"] = mid
                    // Here body carries the converted params as an object rather than a ciphertext
                    // string; mid still travels beside it, as in encrypted mode.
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
        // The encrypted reply arrives as a string and ShareCodeResponseCollector decrypts it into AdChannelBean;
        // the plain reply is parsed straight into the bean.
        if (encrypted) {
            val await = http.toParser(ShareCodeParser())
            flow { emit(await.await()) }
                .onStart { updateShareCodeData.value = StateData.Loading }
                .catch { updateShareCodeData.value = StateData.Error("", it.message ?: "") }
                .collect(ShareCodeResponseCollector(httpConfig, this@updateShareCodeRequest, this@updateShareCodeRequest))
        } else {
            val await = http.toParser(object : ResponseParser<AdChannelBean>() {})
            flow { emit(await.await()) }
                .onStart { updateShareCodeData.value = StateData.Loading }
                .catch { updateShareCodeData.value = StateData.Error("", it.message ?: "") }
                .collect(ShareCodeCollector(this@updateShareCodeRequest))
        }
    }
}
