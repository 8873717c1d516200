/*
 * Builds and sends the create-order request for package times, then reports its progress through
 * createOrderData. Parameters are wrapped together with mid, either as an encrypted
 * sign/body/encryptedKey payload or as converted plain data, and posted as JSON with the access
 * token header when a token exists. The encryption flag also picks the parser and collector: a
 * raw-string parser feeding CreateOrderResponseCollector, or CreateOrderResponseParser feeding
 * CreateOrderSuccessCollector. In both paths createOrderData moves to Loading on start and to
 * Error on failure.
 */
package com.hd.zxc.ui.page.mine.mypackage

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.ChongzhiOrderBean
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
import rxhttp.wrapper.parse.SimpleParser

/**
 * 创建套餐次数订单，请求状态写入 createOrderData
 */
suspend fun PackageTimesViewModel.requestCreateOrder(vararg params: Pair<String, Any?>) {
    run {
        val url = UrlUtils.createPackageTimesOrder
        val token = AccountUtils.getToken()
        val method = HttpUtils.Method.POST
        val encrypted = LNLibs.isEncrypted
        val mid = LNLibs.mid
        val http: RxHttp<*, *> = when (method) {
            HttpUtils.Method.POST -> {
                val map = params.toMap().toMutableMap()
                // 加密时参数以 sign/body/encryptedKey 形式提交，否则直接作为 body
                val dataJson = if (encrypted) {
                    // converParamMap supplies the sign, encryptStr and encryptedKey entries read
                    // below.
                    val converParamMap = DataConvertUtil.converParamMap(context, map)
                    val dataMap = mutableMapOf<String, Any>()
                    dataMap["mid"] = mid
                    // A missing key throws here, before the flow exists, so it escapes as an
                    // exception instead of becoming StateData.Error.
                    dataMap["sign"] = converParamMap["sign"]!!
                    dataMap["body"] = converParamMap["encryptStr"]!!
                    dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                    dataMap.toJson()
                } else {
                    val converParamMap = DataConvertUtil.convertParams2(context, map)
                    val dataMap = mutableMapOf<String, Any>()
                    dataMap["mid"] = mid
                    dataMap["body"] = converParamMap
                    dataMap.toJson()
                }
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") {
                    RxHttp.postJson(url).addAll(dataJson)
                } else {
                    RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }
            }
            HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
            HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
            HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
        }
        if (encrypted) {
            val await = http.toParser(object : SimpleParser<String>() {})
            // The request runs only when the flow is collected, so onStart sets Loading before the
            // await suspends.
            flow { emit(await.await()) }
                .onStart { createOrderData.value = StateData.Loading }
                .catch { createOrderData.value = StateData.Error(it.code, it.msg) }
                .collect(CreateOrderResponseCollector(LNLibs.httpConfig, this@requestCreateOrder, this@requestCreateOrder))
        } else {
            val await = http.toParser(CreateOrderResponseParser())
            flow { emit(await.await()) }
                .onStart { createOrderData.value = StateData.Loading }
                .catch { createOrderData.value = StateData.Error(it.code, it.msg) }
                .collect(CreateOrderSuccessCollector(this@requestCreateOrder))
        }
    }
}
