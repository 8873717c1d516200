package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.CommonBean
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

import java.util.LinkedHashMap

/**
 * Loading is shown first. Any request or parse failure goes to requestFail; otherwise one success
 * callback runs.
 */
suspend fun improveSignInfoPolitics(params: Array<out Pair<String, Any?>>, viewModel: ImproveSignInfoViewModel) {
    val url = UrlUtils.getDictType()
    val token = AccountUtils.getToken()
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid

    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val map = params.toMap().toMutableMap()
            if (encrypted) {
                // Encrypted requests send the signature, encrypted body and key instead of the plain params
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                // The !! throws if the converter omits a key. That happens before the flow, so
                // requestFail never sees it.
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // X-Access-Token is sent only when a token exists.
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                // Unencrypted params are still wrapped under "body" next to "mid", so both modes
                // post the same envelope shape.
                val converParamMap: Map<String, Any?> = DataConvertUtil.convertParams2(context, map)
                val dataMap = LinkedHashMap<String, Any?>()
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

    // An encrypted reply stays a raw String and goes with httpConfig to politicsEncryptedSuccess.
    // A plain reply parses straight to List<CommonBean>.
    if (encrypted) {
        val await = http.toParser(object : SimpleParser<String>() {})
        // The request runs only at await(), inside the flow, so showLoading fires before it.
        flow { emit(await.await()) }
            .onStart { viewModel.showLoading() }
            .catch { viewModel.requestFail(it) }
            .collect { viewModel.politicsEncryptedSuccess(httpConfig, it) }
    } else {
        val await = http.toParser(object : SimpleParser<List<CommonBean>>() {})
        flow { emit(await.await()) }
            .onStart { viewModel.showLoading() }
            .catch { viewModel.requestFail(it) }
            .collect { viewModel.politicsSuccess(it) }
    }
}
