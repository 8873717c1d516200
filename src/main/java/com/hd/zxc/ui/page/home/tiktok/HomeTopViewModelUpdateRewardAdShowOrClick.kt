/*
 * Sends a POST request that reports a reward ad show or click, then routes the reply through
 * handlers built from the HomeTopViewModel. The pairs become a map, which is wrapped in a JSON
 * body. That body holds the mid value and either encrypted fields with a signature or the
 * converted params. The LNLibs.isEncrypted flag, read once, decides both the body shape and
 * whether the reply is parsed as a String or as AppVersionBean. Each branch wraps a single-item
 * flow with a start hook, an error handler and a collector.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.LNLibs
import com.hd.libs.base.BaseViewModel
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.AppVersionBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.getContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam

internal suspend fun HomeTopViewModel.requestRewardAdShowOrClick(
    vararg params: Pair<String, Any>,
) {
    val url: String = UrlUtils.updateRewardAdShowOrClick
    val token: String = AccountUtils.getToken()
    val paramsFinal = params.copyOf()
    val biz: BaseViewModel = this
    val method = HttpUtils.Method.POST
    val config: HttpConfig? = LNLibs.httpConfig
    val useEncrypted = LNLibs.isEncrypted
    val sdkMid = LNLibs.mid
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // When keys repeat, toMap keeps the last pair's value, so passing "type" twice sends
            // only the second value.
            val map = paramsFinal.toMap().toMutableMap()
            val param: RxHttpJsonParam = if (useEncrypted) {
                val commonArr = DataConvertUtil.converParamMap(getContext(), map)
                val dataMap = mutableMapOf<String, Any>()
                dataMap["mid"] = sdkMid
                // These !! lookups throw NullPointerException if the converter leaves out a key.
                // That happens before the flow is built, so the catch handlers below never receive
                // it.
                dataMap["sign"] = commonArr["sign"]!!
                dataMap["body"] = commonArr["encryptStr"]!!
                dataMap["encryptedKey"] = commonArr["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // The access token header is only sent when a user is logged in
                if (token == "") {
                    RxHttp.postJson(url).addAll(dataJson)
                } else {
                    RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }
            } else {
                // Unlike the encrypted branch, no sign or encryptedKey fields are sent; the
                // converted params go into body as returned.
                val commonArr = DataConvertUtil.convertParams2(getContext(), map)
                val dataMap = mutableMapOf<String, Any>()
                dataMap["mid"] = sdkMid
                dataMap["body"] = commonArr
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") {
                    RxHttp.postJson(url).addAll(dataJson)
                } else {
                    RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }
            }
            param
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(paramsFinal.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(paramsFinal.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(paramsFinal.toMap())
    }
    if (useEncrypted) {
        // Encrypted responses arrive as a raw string and are decoded by the collector
        val await = http.toClass<String>()
        // The flow emits exactly one value, the awaited reply. catch receives errors from await
        // and from the onStart hook, since both are upstream of it, but not errors thrown inside
        // the collector.
        flow { emit(await.await()) }
            .onStart {
                UpdateRewardAdStart(this@requestRewardAdShowOrClick)(this)
            }
            .catch {
                with(UpdateRewardAdShowOrClickErrorHandler(this@requestRewardAdShowOrClick)) { onError(it) }
            }
            .collect(UpdateRewardAdShowOrClickCollector(config, this, this))
    } else {
        // The plain response is parsed straight into AppVersionBean before reaching the collector.
        val await = http.toClass<AppVersionBean>()
        flow { emit(await.await()) }
            .onStart {
                with(UpdateRewardAdShowOrClickLoading(this@requestRewardAdShowOrClick)) { onStart() }
            }
            .catch {
                with(UpdateRewardAdShowOrClickVersionErrorHandler(this@requestRewardAdShowOrClick)) { onError(it) }
            }
            .collect(UpdateRewardAdCollector(this))
    }
}
