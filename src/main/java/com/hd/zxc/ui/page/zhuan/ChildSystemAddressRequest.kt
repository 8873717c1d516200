/*
 * Builds a POST request for the child-system address from the given pairs, sends it and writes
 * Loading, Error and success results into childSystemAddressData of ZhuanViewModel. The body
 * always carries mid, wrapped around either an encrypted payload or the converted plain
 * parameters, and the token goes in a header when it is set. The same encrypted flag later picks
 * the parser and the collector, so the body format and the response handling stay paired. Failures
 * while awaiting the response become an Error state, while errors while building the body are
 * thrown to the caller.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 请求子系统地址，并把加载、成功、失败状态写入 childSystemAddressData
 */
internal suspend inline fun ZhuanViewModel.childSystemAddressRequest(vararg params: Pair<String, Any>) {
    val url = UrlUtils.childSystemAddress
    val token = AccountUtils.token
    // Copies the varargs into an array for toMap; if a key repeats, toMap keeps the last pair's
    // value.
    val pairs = arrayOf(*params)
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    //按请求方式拼装请求
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val map = pairs.toMap().toMutableMap()
            val param = if (encrypted) {
                //加密后以 mid、sign、body、encryptedKey 提交
                val converted = DataConvertUtil.converParamMap(context, map)
                val body = LinkedHashMap<String, Any?>()
                body["mid"] = mid
                body["sign"] = converted["sign"]!!
                body["body"] = converted["encryptStr"]!!
                body["encryptedKey"] = converted["encryptedKey"]!!
                val json = body.toJson()
                LogUtil.debugInfo("dataJson", json)
                // An empty token sends the request without an X-Access-Token header.
                if (token == "") {
                    RxHttp.postJson(url).addAll(json)
                } else {
                    RxHttp.postJson(url).addAll(json).addHeader("X-Access-Token", token)
                }
            } else {
                val converted: Map<*, *> = DataConvertUtil.convertParams2(context, map)
                val body = LinkedHashMap<String, Any?>()
                body["mid"] = mid
                // The converted plain parameters are nested whole under the "body" key, next to
                // mid.
                body["body"] = converted
                val json = body.toJson()
                LogUtil.debugInfo("dataJson", json)
                if (token == "") {
                    RxHttp.postJson(url).addAll(json)
                } else {
                    RxHttp.postJson(url).addAll(json).addHeader("X-Access-Token", token)
                }
            }
            param
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(pairs.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(pairs.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(pairs.toMap())
    }
    //解析
    if (encrypted) {
        val await = http.toParser(ChildSystemAddressStringParser())
        flow {
            // The response is awaited inside the flow, so its exceptions reach catch below.
            emit(await.await())
        }
            .onStart {
                // Loading is written before the request is awaited, so observers see it first.
                childSystemAddressData.value = StateData.Loading
            }
            .catch {
                childSystemAddressData.value = StateData.Error(it.code, it.msg)
            }
            .collect(ChildSystemAddressResponseCollector(httpConfig, this, this))
    } else {
        val await = http.toParser(ChildSystemAddressResponseParser())
        flow {
            emit(await.await())
        }
            .onStart {
                childSystemAddressData.value = StateData.Loading
            }
            .catch {
                childSystemAddressData.value = StateData.Error(it.code, it.msg)
            }
            .collect(ChildSystemAddressItemCollector(this))
    }
}
