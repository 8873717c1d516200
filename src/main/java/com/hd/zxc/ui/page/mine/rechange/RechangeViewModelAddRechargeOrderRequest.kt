/*
 * Submits a recharge order as a JSON POST and reports its progress through addRechargeOrderData.
 * The caller's pairs are either encrypted into sign, body and encryptedKey, or converted and
 * wrapped under body, with mid alongside in both cases. The request then runs in a flow that sets
 * Loading on start and Error on failure, and otherwise passes the result on.
 */
package com.hd.zxc.ui.page.mine.rechange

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
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.parse.SimpleParser

/**
 * 提交充值订单，结果写入addRechargeOrderData
 */
suspend fun RechangeViewModel.addRechargeOrderRequest(vararg params: Pair<String, Any?>) {
    val url = UrlUtils.addRechargeOrder
    val token = AccountUtils.getToken()
    val method = HttpUtils.Method.POST
    // The encryption flag is read once here and steers both the request body and the response
    // handling below, so the two always agree.
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // Duplicate keys in params collapse to the last pair given, since toMap keeps the
            // later value.
            val map = params.toMap().toMutableMap()
            val param: RxHttpJsonParam = if (encrypted) {
                // 加密模式：参数经加密后以 sign/body/encryptedKey 提交
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                // All three entries are required; a missing one throws NullPointerException here,
                // before the flow starts, so neither Loading nor Error is set.
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token leaves the header off entirely rather than sending it blank.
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
    if (encrypted) {
        // Encrypted responses are read as a raw String and decrypted in collect.
        val await = http.toParser(object : SimpleParser<String>() {})
        // Awaiting inside the flow lets catch turn a network or parsing failure into
        // StateData.Error instead of letting it escape to the caller.
        flow { emit(await.await()) }
            .onStart {
                addRechargeOrderData.value = StateData.Loading
            }.catch {
                addRechargeOrderData.value = StateData.Error(it.code, it.msg)
            }.collect(RechargeOrderResponseCollector(LNLibs.httpConfig, this, this))
    } else {
        // Plain responses go through RechargeOrderResponseParser, and whatever it yields is
        // wrapped as Success below.
        val await = http.toParser(RechargeOrderResponseParser())
        flow { emit(await.await()) }
            .onStart {
                addRechargeOrderData.value = StateData.Loading
            }.catch {
                addRechargeOrderData.value = StateData.Error(it.code, it.msg)
            }.collect {
                addRechargeOrderData.value = StateData.Success(it)
            }
    }
}
