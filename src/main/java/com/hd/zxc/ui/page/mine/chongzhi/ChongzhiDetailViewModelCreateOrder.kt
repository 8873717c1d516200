/*
 * Sends a create-recharge-order POST and publishes its progress into the view model's createOrder
 * state. The request body is a JSON object holding mid plus either the signed, encrypted parameter
 * fields or the plainly converted parameters, depending on LNLibs.isEncrypted(). The same flag
 * then picks how the reply is read: encrypted replies stay a raw string handed to
 * CreateOrderJsonCollector, and plain ones go through CreateOrderResponseParser into
 * CreateOrderCollector.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.LNLibs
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

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * 创建充值订单
 */
suspend fun ChongzhiDetailViewModel.createOrderRequest(vararg params: Pair<String, Any?>) {
    val url = UrlUtils.createChongzhiOrder
    val token = AccountUtils.getToken()
    val param = RxHttp.postJson(url)
        .apply {
            // The token header is added only for a non-empty token, so a call with an empty token
            // goes out without it.
            if (token != "") {
                addHeader("X-Access-Token", token)
            }
        }
        .run {
            // toMap keeps the last value for a repeated key: ("a" to 1, "a" to 2) sends a=2.
            val paramMap =
                params.toMap().toMutableMap()

            val dataJson: String?
            if (LNLibs.isEncrypted()) {
                val converedParamMap = DataConvertUtil.converParamMap(
                    context,
                    paramMap
                )
                val sendMap = LinkedHashMap<String, Any>()
                sendMap["mid"] = LNLibs.mid
                // These !! throw if the converter omits a key; that happens before the flow
                // exists, so the exception reaches the caller and createOrder is never set to
                // Error.
                sendMap["sign"] = converedParamMap["sign"]!!
                sendMap["body"] = converedParamMap["encryptStr"]!!
                sendMap["encryptedKey"] = converedParamMap["encryptedKey"]!!
                dataJson = sendMap.toJson()
            } else {
                val converedParamMap = DataConvertUtil.convertParams2(
                    context,
                    paramMap
                )
                val sendMap = LinkedHashMap<String, Any>()
                sendMap["mid"] = LNLibs.mid
                sendMap["body"] = converedParamMap
                dataJson = sendMap.toJson()
            }
            LogUtil.debugInfo("dataJson", dataJson)
            addAll(dataJson)
        }
    val isEncypted = LNLibs.isEncrypted()

    //加密
    if (isEncypted) {
        val await = param.toParser(object : SimpleParser<String>() {})
        // The flow body runs only on collect, so Loading is posted before the request is sent;
        // catch covers the request and parsing but not exceptions thrown inside the collector.
        val flow = flow { emit(await.await()) }
            .onStart { createOrder.value = StateData.Loading }
            .catch { createOrder.value = StateData.Error(it.code, it.msg) }
        flow.collect(CreateOrderJsonCollector(LNLibs.httpConfig, this))
    } else {
        val await = param.toParser(CreateOrderResponseParser())
        val result = flow { emit(await.await()) }
            .onStart { createOrder.value = StateData.Loading }
            .catch { createOrder.value = StateData.Error(it.code, it.msg) }
        result.collect(CreateOrderCollector(this))
    }

}
