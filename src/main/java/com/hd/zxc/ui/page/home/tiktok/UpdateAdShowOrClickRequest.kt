/*
 * Sends an ad show or click update to UrlUtils.updateAdShowOrClick and reports the outcome through
 * updateAdShowOrClickData as Loading, then Success or Error. With the method set to POST, the
 * vararg pairs are wrapped under "body" next to "mid", in either encrypted or plain form. When
 * encryption is on, the response is read as a String and decoded by Gson into AppVersionBean;
 * otherwise the parser yields AppVersionBean directly.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.google.gson.Gson
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.ResponseParser
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.AppVersionBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam

/**
 * 更新广告展示或点击
 * */
internal suspend fun HomeTikTokViewModel.updateAdShowOrClickRequest(vararg params: Pair<String, Any?>) {
    val url = UrlUtils.updateAdShowOrClick
    val token = AccountUtils.token
    val method = HttpUtils.Method.POST
    val isEncrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // toMap keeps the last value for a duplicate key, so ("a" to 1, "a" to 2) sends a=2.
            val map = params.toMap().toMutableMap()
            val param: RxHttpJsonParam = if (isEncrypted) {
                // 加密参数：签名、密文和加密后的密钥
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                // The !! throws NullPointerException if the converter omits a key; this happens
                // before the flow starts, so the error goes to the caller rather than into
                // StateData.Error.
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token sends the request without the X-Access-Token header.
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                dataMap["body"] = converParamMap
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
            param
        }

        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())

        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())

        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }
    // isEncrypted was read once above, so the response is parsed the same way the request was
    // built.
    if (isEncrypted) {
        val await = http.toParser(object : ResponseParser<String>() {})
        flow {
            // The request only runs when await is called here, inside the flow, so its failures
            // reach catch.
            emit(await.await())
        }.onStart {
            // onStart runs before the emit, so observers see Loading before any result.
            updateAdShowOrClickData.value = StateData.Loading
        }.catch { throwable ->
            updateAdShowOrClickData.value = StateData.Error(throwable.code, throwable.msg)
        }.collect { json ->
            updateAdShowOrClickData.value =
                StateData.Success(Gson().fromJson(json, AppVersionBean::class.java))
        }
    } else {
        // 非加密数据
        val await = http.toParser(object : ResponseParser<AppVersionBean>() {})
        flow {
            emit(await.await())
        }.onStart {
            updateAdShowOrClickData.value = StateData.Loading
        }.catch { throwable ->
            updateAdShowOrClickData.value = StateData.Error(throwable.code, throwable.msg)
        }.collect {
            // The parser has already turned the response into AppVersionBean, so it is published
            // as it is.
            updateAdShowOrClickData.value = StateData.Success(it)
        }
    }
}
