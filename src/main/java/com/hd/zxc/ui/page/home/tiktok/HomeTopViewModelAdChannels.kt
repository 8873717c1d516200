/*
 * Sends the home ad-channel request in the view model's coroutine scope and publishes its progress
 * to adChannelsData as Loading, then Success or Error. The request always goes out as POST. The
 * parameters are wrapped in a JSON body together with mid, and may be encrypted. The response is
 * parsed according to the same encrypted flag that shaped the request, so that flag and the parser
 * choice must stay in step.
 */
package com.hd.zxc.ui.page.home.tiktok

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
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
import com.hd.libs.net.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 获取首页广告
 */
internal fun HomeTopViewModel.adChannels(
    vararg params: Pair<String, Any>
) {
    viewModelScope.launch {
        val url = UrlUtils.adChannels_gold
        val token = AccountUtils.token
        val method = HttpUtils.Method.POST
        val encrypted = LNLibs.isEncrypted
        val mid = LNLibs.mid
        // The when must cover every HttpUtils.Method value, but with method fixed to POST only the
        // first branch runs.
        val http: RxHttp<*, *> = when (method) {
            HttpUtils.Method.POST -> {
                // toMap keeps the last value when a key appears twice, so ("id", 1), ("id", 2)
                // sends id = 2.
                val map = params.toMap().toMutableMap()
                val dataJson = if (encrypted) {
                    // Encrypted requests carry the signature, the encrypted body and its key
                    val converParamMap = DataConvertUtil.converParamMap(context, map)
                    val data = mutableMapOf<String, Any>()
                    data["mid"] = mid
                    data["sign"] = converParamMap["sign"]!!
                    data["body"] = converParamMap["encryptStr"]!!
                    data["encryptedKey"] = converParamMap["encryptedKey"]!!
                    data.toJson()
                } else {
                    // Plain requests nest the converted parameter map under body, next to mid,
                    // with no sign or key fields.
                    val converParamMap = DataConvertUtil.convertParams2(context, map)
                    val data = mutableMapOf<String, Any>()
                    data["mid"] = mid
                    data["body"] = converParamMap
                    data.toJson()
                }
                LogUtil.debugInfo("dataJson", dataJson)
                // The X-Access-Token header is added only when the token is non-empty, so
                // logged-out calls go without it.
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
            // These branches send the raw parameters as query or form fields, with no mid wrapper
            // and no encryption.
            HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
            HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
            HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
        }
        // Encrypted responses are read as a raw string and turned into the bean here, while plain
        // ones are parsed straight into the bean.
        if (encrypted) {
            // onStart sets Loading before the request is awaited. A null Gson result becomes an
            // IllegalStateException, which catch turns into StateData.Error, as it does for
            // network and parse failures.
            val await = http.toParser(object : ResponseParser<String>() {})
            flow {
                emit(
                    Gson().fromJson(await.await(), AdChannelBean::class.java)
                        ?: throw IllegalStateException("Empty response")
                )
            }
                .onStart { adChannelsData.value = StateData.Loading }
                .catch { adChannelsData.value = StateData.Error(it.code, it.msg) }
                .collect { adChannelsData.value = StateData.Success(it) }
        } else {
            val await = http.toParser(object : ResponseParser<AdChannelBean>() {})
            flow { emit(await.await()) }
                .onStart { adChannelsData.value = StateData.Loading }
                .catch { adChannelsData.value = StateData.Error(it.code, it.msg) }
                .collect { adChannelsData.value = StateData.Success(it) }
        }
    }
}
