/*
 * Adds incomeList to DeviceListViewModel. It launches a coroutine in viewModelScope that builds an
 * RxHttp request to UrlUtils.incomeList from the given key/value pairs, then publishes progress
 * through incomeListData as Loading, followed by Success with the parsed list or Error. For POST,
 * the pairs are wrapped in a JSON object with mid and either an encrypted, signed body or a
 * converted plain body. The X-Access-Token header is added when a token exists. Whether LNLibs
 * reports encryption decides both the request shape and how the response is decoded.
 */
package com.hd.zxc.ui.page.mine.device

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
import com.hd.zxc.bean.DeviceIncomeListBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam
import com.hd.libs.net.ResponseParser

fun DeviceListViewModel.incomeList(vararg params: Pair<String, Any>) {
    viewModelScope.launch {
        val url = UrlUtils.incomeList
        val token = AccountUtils.getToken()
        val method = HttpUtils.Method.POST
        val encrypted = LNLibs.isEncrypted()
        val mid = LNLibs.getMid()
        val http: RxHttp<*, *> = when (method) {
            HttpUtils.Method.POST -> {
                // The params become a mutable map before conversion, and duplicate keys keep the
                // last pair's value, as toMap does.
                val map = params.toMap().toMutableMap()
                val param: RxHttpJsonParam = if (encrypted) {
                    // Encrypted request: signed, encrypted body plus the encrypted key
                    val converParamMap = DataConvertUtil.converParamMap(context, map)
                    val data = mutableMapOf<String, Any?>()
                    data["mid"] = mid
                    // The !! calls throw if the converter omits a key; this happens outside the
                    // flow, so catch does not see it and no Error state is set.
                    data["sign"] = converParamMap["sign"]!!
                    data["body"] = converParamMap["encryptStr"]!!
                    data["encryptedKey"] = converParamMap["encryptedKey"]!!
                    val json = data.toJson()
                    LogUtil.debugInfo("dataJson", json)
                    // An empty token sends the request with no X-Access-Token header.
                    if (token == "") RxHttp.postJson(url).addAll(json)
                    else RxHttp.postJson(url).addAll(json).addHeader("X-Access-Token", token)
                } else {
                    val converParamMap = DataConvertUtil.convertParams2(context, map)
                    val data = mutableMapOf<String, Any?>()
                    data["mid"] = mid
                    // Plain mode nests the converted map itself under body, not a string,
                    // alongside mid.
                    data["body"] = converParamMap
                    val json = data.toJson()
                    LogUtil.debugInfo("dataJson", json)
                    if (token == "") RxHttp.postJson(url).addAll(json)
                    else RxHttp.postJson(url).addAll(json).addHeader("X-Access-Token", token)
                }
                param
            }
            // Non-POST methods send params as query or form fields, with no mid wrapper and no
            // token header.
            HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
            HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
            HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
        }
        // Encrypted mode reads the decrypted data as a String and decodes the list with Gson below.
        // Plain mode lets the parser produce the list directly.
        if (encrypted) {
            val await = http.toParser(object : ResponseParser<String>() {})
            // Calling await() inside flow means request failures pass through catch and become
            // StateData.Error with e.msg and e.code.
            flow { emit(await.await()) }.onStart {
                incomeListData.value = StateData.Loading
            }.catch { e ->
                incomeListData.value = StateData.Error(
                    msg = e.msg, code = e.code
                )
            }.collect { json ->
                val list: List<DeviceIncomeListBean> = Gson().fromJson(
                    json, object : TypeToken<List<DeviceIncomeListBean>>() {}.type
                )
                incomeListData.value = StateData.Success(list)
            }
        } else {
            val await = http.toParser(object : ResponseParser<List<DeviceIncomeListBean>>() {})
            flow { emit(await.await()) }.onStart {
                incomeListData.value = StateData.Loading
            }.catch { e ->
                incomeListData.value = StateData.Error(
                    msg = e.msg, code = e.code
                )
            }.collect { response ->
                incomeListData.value = StateData.Success(response)
            }
        }
    }
}
