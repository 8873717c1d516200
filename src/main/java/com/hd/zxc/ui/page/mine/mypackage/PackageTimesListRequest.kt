/*
 * Builds the package-times list request for PackageTimesViewModel and reports its progress through
 * getPackageTimesListData. The parameter pairs become a map. For POST, the map is wrapped in an
 * envelope holding mid and either an encrypted, signed body or a converted body. The envelope is
 * sent as JSON, with the access-token header added when a token exists. The encryption flag read
 * at the start also picks the response parser and collector. Loading is set before the await runs,
 * and any thrown error becomes StateData.Error with its code and message.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.ResponseParser
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.PackagesTimesItem
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * Suspends until the response has been collected. If params repeat a key, toMap keeps the last
 * value.
 */
internal suspend fun PackageTimesViewModel.requestPackageTimesList(params: Array<out Pair<String, Any?>>) {
    val action = UrlUtils.getPackageTimesList
    val token = AccountUtils.getToken()
    val paramMap = params.toMap()
    val curHttpConfig = LNLibs.getHttpConfig()
    val isEncrypted = LNLibs.isEncrypted()
    val mid = LNLibs.getMid()
    val method = HttpUtils.Method.POST

    val request = when (method) {
        HttpUtils.Method.POST -> {
            var a = paramMap.toMutableMap()
            if (isEncrypted) {
                // Encrypted mode: send mid, sign, encrypted body and key
                val encryptMap = DataConvertUtil.converParamMap(context, a)
                // The map is rebuilt so that only envelope fields go out; the caller's parameters
                // travel only inside the converted body.
                a = mutableMapOf()
                a["mid"] =  mid
                // The !! requires converParamMap to return these keys; if one is missing, this
                // throws before any request is sent or Loading is set.
                a["sign"] = encryptMap["sign"]!!
                a["body"] = encryptMap["encryptStr"]!!
                a["encryptedKey"] = encryptMap["encryptedKey"]!!
                val json = a.toJson()
                LogUtil.debugInfo("dataJson",json)
                // With an empty token, the request is sent without an X-Access-Token header.
                if (token == ""){
                    RxHttp.postJson(action).addAll(json)
                }else{
                    RxHttp.postJson(action).addAll(json)
                        .addHeader("X-Access-Token",token)
                }
            } else {
                // Plain mode sends the converted parameters under body as they are, with no sign
                // or encryptedKey.
                val encryptMap =  DataConvertUtil.convertParams2(context, a)
                a = mutableMapOf()
                a["mid"] =  mid
                a["body"] = encryptMap
                val json = a.toJson()
                LogUtil.debugInfo("dataJson",json)
                if (token == ""){
                    RxHttp.postJson(action).addAll(json)
                }else{
                    RxHttp.postJson(action).addAll(json)
                        .addHeader("X-Access-Token",token)
                }
            }
        }
        HttpUtils.Method.DELETE -> {
            RxHttp.deleteForm(action).addAll(paramMap)
        }
        HttpUtils.Method.GET -> {
            RxHttp.get(action).addAllQuery(paramMap)
        }
        HttpUtils.Method.PUT -> {
            RxHttp.putForm(action).addAll(paramMap)
        }
    }


    // The encryption flag was read once at the top, so the parser here matches the envelope built
    // above.
    if (isEncrypted) {
        // Encrypted replies are read as a raw String and passed with the captured config to
        // PackageTimesListCollector.
        val await = request.toParser(object : SimpleParser<String>() {})
        flow { emit(await.await()) }
            .onStart { getPackageTimesListData.value = StateData.Loading }
            .catch { getPackageTimesListData.value = StateData.Error(it.code, it.msg) }
            .collect(PackageTimesListCollector(curHttpConfig, this@requestPackageTimesList, this@requestPackageTimesList))
    } else {
        val await = request.toParser(object : ResponseParser<List<PackagesTimesItem>>() {})
        flow { emit(await.await()) }
            .onStart { getPackageTimesListData.value = StateData.Loading }
            .catch { getPackageTimesListData.value = StateData.Error(it.code, it.msg) }
            .collect(PackageTimesListSuccessCollector(this@requestPackageTimesList))
    }
}
