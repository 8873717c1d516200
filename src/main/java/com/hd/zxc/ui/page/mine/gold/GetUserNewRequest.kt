/*
 * Sends the member-info request and reports its progress through getUserNewData on
 * GoldDetailViewModel. The caller's pairs become a JSON body holding mid plus either signed,
 * encrypted fields or converted plain params, and LNLibs.isEncrypted picks both that format and
 * how the reply is parsed and collected. Loading is set before the reply is awaited, any thrown
 * error becomes Error, and the parsed value goes to a collector bound to this view model.
 */
package com.hd.zxc.ui.page.mine.gold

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
import com.mufeng.androidutilsktx.ktx.fromJson
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.getContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * 接口：会员信息(new)
 */
internal suspend fun GoldDetailViewModel.getUserNewRequest(params: Array<out Pair<String, Any?>>){
    val url = UrlUtils.getUserNew
    val token = AccountUtils.getToken()
    // Shallow copy of the vararg array; only this copy is read below.
    val p = params.clone()
    val method = HttpUtils.Method.POST
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http = when (method) {
        HttpUtils.Method.POST -> {
            val map = p.toMap().toMutableMap()
            if (encrypted){
                val encryptedMap = DataConvertUtil.converParamMap(getContext(), map)
                val dataMap = mutableMapOf<String, Any?>().also {
                    it["mid"] = mid
                    // All three entries must be in the converted map; the !! throws before the
                    // flow starts, so a missing one never reaches the catch below and no Error
                    // state is set.
                    it["sign"] = encryptedMap["sign"]!!
                    it["body"] = encryptedMap["encryptStr"]!!
                    it["encryptedKey"] = encryptedMap["encryptedKey"]!!
                }
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token means no X-Access-Token header is sent; any other value, even one
                // of only spaces, is attached.
                if (token == ""){
                    RxHttp.postJson(url).addAll(dataJson)
                }else{
                    RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }
            }else{
                val encryptedMap = DataConvertUtil.convertParams2(getContext(), map)
                val dataMap = mutableMapOf<String, Any>().also {
                    it["mid"] = mid
                    // Unencrypted bodies nest the converted param map under body, next to mid,
                    // with no sign or key fields.
                    it["body"] = encryptedMap
                }
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == ""){
                    RxHttp.postJson(url).addAll(dataJson)
                }else{
                    RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }
            }
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(p.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(p.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(p.toMap())
    }
    if (encrypted){
        // encrypted responses arrive as a raw string
        val await = http.toParser(object : SimpleParser<String>() {})
        flow { emit(await.await()) }
            .onStart { getUserNewData.value = StateData.Loading }
            .catch { emit ->
                val msg = emit.msg
                // Error carries whatever the msg and code extensions read from the thrown error.
                val code = emit.code
                getUserNewData.value = StateData.Error(code, msg)
            }
            .collect(GetUserNewResponseCollector(LNLibs.httpConfig, this, this))
    }else{
        // Unencrypted replies use GetUserNewResponseParser and GetUserNewCollector instead of the
        // raw-string path above.
        val await = http.toParser(GetUserNewResponseParser())
        flow { emit(await.await()) }
            .onStart { getUserNewData.value = StateData.Loading }
            .catch { emit ->
                val msg = emit.msg
                val code = emit.code
                getUserNewData.value = StateData.Error(code, msg)
            }
            .collect(GetUserNewCollector(this))
    }
}
