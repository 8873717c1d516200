package com.hd.zxc.ui.page.fans

import androidx.lifecycle.viewModelScope
import com.hd.libs.LNLibs
import com.hd.libs.base.BaseViewModel
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.MySharePersonListBean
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
import rxhttp.wrapper.parse.SimpleParser

class MySharePersonListViewModel : BaseViewModel() {
    /**
     * Publishes the result under type "SharePersonListResp". Each call clears data and errMsg
     * first, then sets exactly one of them.
     */
    fun mySharePersonList(vararg params: Pair<String, Any>) {
        viewModelScope.launch {
            val url = UrlUtils.sharePersonList
            val token = AccountUtils.getToken()
            val encrypted = LNLibs.isEncrypted()
            val mid = LNLibs.mid
            val method = HttpUtils.Method.POST
            val http: RxHttp<*, *> = when (method) {
                HttpUtils.Method.POST -> {
                    // If params repeat a key, toMap keeps the last value.
                    val map = params.toMap().toMutableMap()
                    val param: RxHttpJsonParam = if (encrypted) {
                        // Wrap the signed, encrypted payload together with the device id
                        val converParamMap = DataConvertUtil.converParamMap(context, map)
                        // LinkedHashMap keeps insertion order, so the JSON keys come out as mid,
                        // sign, body, encryptedKey.
                        val body = LinkedHashMap<String, Any>()
                        body["mid"] = mid
                        // Each !! throws if the converted map lacks that key. This runs before the
                        // flow below, so its catch never sees that failure.
                        body["sign"] = converParamMap["sign"]!!
                        body["body"] = converParamMap["encryptStr"]!!
                        body["encryptedKey"] = converParamMap["encryptedKey"]!!
                        val json = body.toJson()
                        LogUtil.debugInfo("dataJson", json)
                        // An empty token sends the request without the X-Access-Token header.
                        if (token == "") RxHttp.postJson(url).addAll(json)
                        else RxHttp.postJson(url).addAll(json).addHeader("X-Access-Token", token)
                    } else {
                        val converParamMap = DataConvertUtil.convertParams2(context, map)
                        val body = LinkedHashMap<String, Any>()
                        body["mid"] = mid
                        body["body"] = converParamMap
                        val json = body.toJson()
                        LogUtil.debugInfo("dataJson", json)
                        if (token == "") RxHttp.postJson(url).addAll(json)
                        else RxHttp.postJson(url).addAll(json).addHeader("X-Access-Token", token)
                    }
                    param
                }
                HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
                HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
                HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
            }
            // An encrypted reply is kept as the raw String and handed on unparsed as data. A plain
            // reply is parsed straight into a list of MySharePersonListBean.
            if (encrypted) {
                val await = http.toParser(object : SimpleParser<String>() {})
                // The request is awaited inside the flow so that network or parse errors reach
                // catch and end up in errMsg.
                flow { emit(await.await()) }
                    .onStart {
                        // If uiState.value is null, copy is skipped and no state is published. The
                        // same holds for every update below.
                        uiState.value = uiState.value?.copy(
                            type = "SharePersonListResp",
                            data = null,
                            errMsg = null,
                            errCode = null
                        )
                    }
                    .catch {
                        // Only the exception message is passed on. errCode is always null.
                        uiState.value = uiState.value?.copy(
                            type = "SharePersonListResp",
                            data = null,
                            errMsg = it.message,
                            errCode = null
                        )
                    }
                    .collect { resultBean ->
                        uiState.value = uiState.value?.copy(
                            type = "SharePersonListResp",
                            data = resultBean,
                            errMsg = null,
                            errCode = null
                        )
                    }
            } else {
                val await = http.toParser(object : SimpleParser<List<MySharePersonListBean>>() {})
                flow { emit(await.await()) }
                    .onStart {
                        uiState.value = uiState.value?.copy(
                            type = "SharePersonListResp",
                            data = null,
                            errMsg = null,
                            errCode = null
                        )
                    }
                    .catch {
                        uiState.value = uiState.value?.copy(
                            type = "SharePersonListResp",
                            data = null,
                            errMsg = it.message,
                            errCode = null
                        )
                    }
                    .collect {
                        uiState.value = uiState.value?.copy(
                            type = "SharePersonListResp",
                            data = it,
                            errMsg = null,
                            errCode = null
                        )
                    }
            }
        }
    }
}
