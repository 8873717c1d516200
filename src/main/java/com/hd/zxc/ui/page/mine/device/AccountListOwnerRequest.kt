/*
 * Builds and runs the account-list-owner POST request for DeviceListViewModel and publishes
 * Loading, Success or Error into accountListOwnerData. LNLibs.isEncrypted decides how the body is
 * built. When it is set, the params become a signed, encrypted payload; otherwise they become a
 * plain converted body. Either way the body is wrapped together with the mid in one JSON object.
 * The same flag decides how the reply is read: as a raw string handed to AccountListOwnerDecoder,
 * or parsed straight into a list of AccountListBean. The flow is cold, so nothing is sent until
 * collect runs, after onStart has posted Loading.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.AccountListBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam
import com.hd.libs.net.ResponseParser
import rxhttp.wrapper.parse.SimpleParser

/**
 * 获取account-list-owner数据
 */
suspend fun DeviceListViewModel.accountListOwnerRequest(
    params: Array<Pair<String, Any>>
) {
    val url = UrlUtils.accountListOwner
    val token = AccountUtils.token
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // Duplicate keys in params keep the last pair's value, as toMap does.
            val map = params.toMap().toMutableMap()
            val param: RxHttpJsonParam
            if (encrypted) {
                // Encrypted body: signature, encrypted payload and encrypted key
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                val body = mutableMapOf<String, Any?>()
                body["mid"] = mid
                // These !! calls throw before any flow is built, so a missing sign, encryptStr or
                // encryptedKey entry escapes this function instead of reaching the catch below.
                body["sign"] = converParamMap["sign"]!!
                body["body"] = converParamMap["encryptStr"]!!
                body["encryptedKey"] = converParamMap["encryptedKey"]!!
                val json = body.toJson()
                LogUtil.debugInfo("dataJson", json)
                // With an empty token the request goes out without an X-Access-Token header.
                param = if (token == "") {
                    RxHttp.postJson(url).addAll(json)
                } else {
                    RxHttp.postJson(url).addAll(json).addHeader("X-Access-Token", token)
                }
            } else {
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                val body = mutableMapOf<String, Any?>()
                body["mid"] = mid
                body["body"] = converParamMap
                val json = body.toJson()
                LogUtil.debugInfo("dataJson", json)
                param = if (token == "") {
                    RxHttp.postJson(url).addAll(json)
                } else {
                    RxHttp.postJson(url).addAll(json).addHeader("X-Access-Token", token)
                }
            }
            param
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }
    if (encrypted) {
        // The reply is kept as the raw body string so that AccountListOwnerDecoder, built with
        // httpConfig and this model, can handle it.
        val await: Await<String> = http.toParser(object : SimpleParser<String>() {})
        flow { emit(await.await()) }
            .onStart {
                accountListOwnerData.value = StateData.Loading
            }
            .catch {
                // Failures thrown while awaiting the request are caught here and become Error with
                // the throwable's code and msg.
                accountListOwnerData.value = StateData.Error(it.code, it.msg)
            }
            .collect(AccountListOwnerDecoder(httpConfig, this, this))
    } else {
        val await: Await<List<AccountListBean>> =
            http.toParser(object : ResponseParser<List<AccountListBean>>() {})
        flow { emit(await.await()) }
            .onStart {
                accountListOwnerData.value = StateData.Loading
            }
            .catch {
                accountListOwnerData.value = StateData.Error(it.code, it.msg)
            }.collect {
                accountListOwnerData.value = StateData.Success(it)
            }
    }
}
