/*
 * Sends the merchant share-detail request and publishes its progress in merchantShareDetailData.
 * For POST, the params map is wrapped in a JSON body with mid and either encrypted fields or
 * converted params. The X-Access-Token header is added only when the token is non-empty. The
 * response flow sets Loading on start and Error on any throw; otherwise it hands the result to a
 * collector. The encrypted flag picks both the body shape and the response parser.
 */
package com.hd.zxc.ui.page.fans

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.MerchantDetailBean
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
 * @Description: 商家分享详情
 */
suspend fun MySharePersonListViewModel.requestMerchantShareDetail(vararg params: Pair<String, Any?>) {
    val url = UrlUtils.merchantShareDetail
    val token = AccountUtils.token
    val method = HttpUtils.Method.POST
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    // method is fixed to POST, so only the POST branch runs here.
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val map = params.toMap().toMutableMap()
            if (encrypted) {
                val converted = DataConvertUtil.converParamMap(context, map)
                val body = LinkedHashMap<String, Any?>()
                body["mid"] = mid
                // The !! makes a missing sign, encryptStr or encryptedKey throw here, before
                // Loading is set and outside the flow's catch.
                body["sign"] = converted["sign"]!!
                body["body"] = converted["encryptStr"]!!
                body["encryptedKey"] = converted["encryptedKey"]!!
                val dataJson = body.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                val converParamMap = DataConvertUtil.convertParams2(context, map)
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
    if (encrypted) {
        // Encrypted responses are read as raw text; the collector checks the code, decrypts data
        // and maps it to the bean list.
        val await = http.toParser(object : SimpleParser<String>() {})
        // The request is awaited inside the flow, so onStart sets Loading first and any request or
        // parse failure reaches catch.
        flow {
            emit(await.await())
        }.onStart {
            merchantShareDetailData.value = StateData.Loading
        }.catch { e: Throwable ->
            merchantShareDetailData.value = StateData.Error(e.code, e.msg)
        }.collect(MerchantShareDetailResponseCollector(LNLibs.httpConfig, this, this))
    } else {
        // Plain responses are parsed by MerchantDetailListParser, so the collector below only
        // wraps the parsed value in Success.
        val await = http.toParser(MerchantDetailListParser())
        flow {
            emit(await.await())
        }.onStart {
            merchantShareDetailData.value = StateData.Loading
        }.catch { e: Throwable ->
            merchantShareDetailData.value = StateData.Error(e.code, e.msg)
        }.collect {
            merchantShareDetailData.value = StateData.Success(it)
        }
    }
}
