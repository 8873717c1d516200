/*
 * Fetches the current user for QianbaoViewModel and publishes the request's progress to
 * getUserNewData as Loading, then Error or Success. The request is sent as a JSON POST. When
 * LNLibs.isEncrypted is set, the parameters are signed and encrypted into a
 * mid/sign/body/encryptedKey envelope. Otherwise the converted parameters are wrapped under
 * mid/body. The same flag also decides how the reply is read: as a String that Gson turns into
 * UserBean, or as UserBean directly.
 */
package com.hd.zxc.ui.page.mine.property

import com.google.gson.Gson
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.UserBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.getContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import com.hd.libs.net.ResponseParser

/**
 * The pairs become the request parameters; toMap keeps the last value when a key repeats.
 */
internal suspend fun QianbaoViewModel.requestUserNew(vararg pairs: Pair<String, Any?>){
    val url = UrlUtils.getUserNew
    val token = AccountUtils.token
    val method = HttpUtils.Method.POST
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val map = pairs.toMap().toMutableMap()
            if (encrypted) {
                // Signed and encrypted request body
                val converParamMap = DataConvertUtil.converParamMap(getContext(), map)
                val dataMap = mutableMapOf<String, Any?>()
                dataMap["mid"] = mid
                // Each !! throws if the converter's map lacks that key, and the throw happens
                // before the flow is built, so the flow's catch never sees it and no Error state
                // is set.
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token sends the request without an X-Access-Token header; any other
                // token is sent in that header as is.
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                val converParamMap = DataConvertUtil.convertParams2(getContext(), map)
                val dataMap = mutableMapOf<String, Any?>()
                dataMap["mid"] = mid
                // Here the whole converted map is nested under body, rather than an encrypted
                // string.
                dataMap["body"] = converParamMap
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(pairs.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(pairs.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(pairs.toMap())
    }
    // Encrypted responses' data is read as a String and turned into UserBean with Gson; otherwise
    // the parser builds UserBean directly.
    if (encrypted) {
        // onStart runs before the flow body, so Loading is published before await() performs the
        // request and suspends for its reply.
        val await = http.toParser(object : ResponseParser<String>() {})
        flow { emit(await.await()) }
            .onStart { getUserNewData.value = StateData.Loading }
            .catch { e ->
                val msg = e.msg
                // Network and parse failures both land here; the code and msg extensions on the
                // throwable fill StateData.Error.
                val code = e.code
                getUserNewData.value = StateData.Error(code, msg)
            }
            .collect { data ->
                getUserNewData.value = StateData.Success(Gson().fromJson(data, UserBean::class.java))
            }
    } else {
        val await = http.toParser(object : ResponseParser<UserBean>() {})
        flow { emit(await.await()) }
            .onStart { getUserNewData.value = StateData.Loading }
            .catch { e ->
                val msg = e.msg
                val code = e.code
                getUserNewData.value = StateData.Error(code, msg)
            }
            .collect { bean ->
                getUserNewData.value = StateData.Success(bean)
            }
    }
}
