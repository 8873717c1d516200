/*
 * Builds the button-list request from caller pairs, sends it and publishes Loading, Error or
 * Success into btnListData. Because method is fixed to POST, params go through DataConvertUtil
 * into a mid-tagged JSON envelope, with an X-Access-Token header when a token exists.
 * LNLibs.isEncrypted picks both the envelope shape and how the reply is decoded. Collection runs
 * inside this suspend call, so it returns only once the request has finished.
 */
package com.hd.zxc.ui.page.zhuan

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.ZhuanBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import com.hd.libs.net.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun ZhuanViewModel.requestBtnList(
    vararg params: Pair<String, Any>
) {
    val url = UrlUtils.btnList
    val token = AccountUtils.getToken()
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val method = HttpUtils.Method.POST

    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // Duplicate keys collapse to the last pair, because toMap keeps the last value for
            // each key.
            val map = params.toMap().toMutableMap()
            if (encrypted) {
                val paramMap = DataConvertUtil.converParamMap(context, map)
                val dataMap = mutableMapOf<String, Any?>()
                dataMap["mid"] = mid
                // These !! calls throw if sign, encryptStr or encryptedKey is missing, before
                // onStart runs, so btnListData never gets Loading or Error for that failure.
                dataMap["sign"] = paramMap["sign"]!!
                dataMap["body"] = paramMap["encryptStr"]!!
                dataMap["encryptedKey"] = paramMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token sends no X-Access-Token header; any other value is sent as it is.
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                // Without encryption the converted params sit under body, with no sign or
                // encryptedKey fields.
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                val dataMap = mutableMapOf<String, Any?>()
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

    // The same flag that shaped the request chooses the parser, so the request format and the
    // response decoding stay matched.
    if (encrypted) {
        // Here the parser yields the payload as a raw String, which collect decodes with Gson.
        val await = http.toParser(object : ResponseParser<String>() {})
        flow { emit(await.await()) }
            .onStart {
                // 请求loading
                btnListData.value = StateData.Loading
            }
            .catch {
                //请求失败
                btnListData.value = StateData.Error(it.code, it.msg)
            }
            .collect { json ->
                // parse the raw response into the button list
                val data: List<ZhuanBean> =
                    Gson().fromJson(json, object : TypeToken<List<ZhuanBean>>() {}.type)
                btnListData.value = StateData.Success(data)
            }
    } else {
        // Unencrypted replies are parsed straight into List<ZhuanBean>, so no Gson step follows.
        val await = http.toParser(object : ResponseParser<List<ZhuanBean>>() {})
        flow { emit(await.await()) }
            .onStart {
                // 请求loading
                btnListData.value = StateData.Loading
            }
            .catch {
                //请求失败
                btnListData.value = StateData.Error(it.code, it.msg)
            }
            .collect {
                // 请求成功
                btnListData.value = StateData.Success(it)
            }
    }
}
