/*
 * Sends the add-recharge-order request for RechangeViewModel and reports its progress and result
 * through addRechargeOrderBusData as Loading, Success or Error. The caller's pairs are wrapped in
 * a JSON envelope with mid. LNLibs.isEncrypted decides whether that envelope carries an encrypted
 * body with sign and encryptedKey or a plainly converted body. In both branches the envelope is
 * posted with the token header and the awaited call runs inside a flow. The encrypted branch
 * passes the raw response string to AddRechargeOrderBusEncryptedCollector, while the plain branch
 * parses it with AddRechargeOrderBusParser and stores the bean.
 */
package com.hd.zxc.ui.page.mine.rechange

import com.hd.libs.LNLibs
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
import rxhttp.wrapper.parse.SimpleParser

suspend fun RechangeViewModel.addRechargeOrderBusAction(vararg pairs: Pair<String, Any?>) {
    val token = AccountUtils.getToken()
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val params = pairs.toMap().toMutableMap()
    // 判断是否加密
    if (encrypted) {
        // The !! lookups throw if the converted map has no value for sign, encryptStr or
        // encryptedKey; this runs before the flow is built, so the catch below does not turn it
        // into an Error state.
        val converParamMap = DataConvertUtil.converParamMap(context, params)
        val dataMap = mutableMapOf<String, Any>().also {
            it.put("mid", LNLibs.mid)
            it.put("sign", converParamMap["sign"]!!)
            it.put("body", converParamMap["encryptStr"]!!)
            it.put("encryptedKey", converParamMap["encryptedKey"]!!)
        }
        val json = dataMap.toJson()
        LogUtil.debugInfo("dataJson", json)
        val await = RxHttp
            .postJson(UrlUtils.addRechargeOrderBus)
            .addAll(json)
            .apply {
                // 设置请求头
                if (token != "") {
                    // An empty token sends the request with no X-Access-Token header at all, not
                    // with a blank one.
                    addHeader("X-Access-Token", token)
                }
            }
            .toParser(object : SimpleParser<String>() {})
        // await() runs inside the flow so a request failure is caught by catch and stored as an
        // Error with the exception's code and msg; exceptions thrown while collecting are not
        // caught there.
        flow { emit(await.await()) }
            .onStart {
                addRechargeOrderBusData.value = StateData.Loading
            }
            .catch {
                val message = it.msg
                val code = it.code
                // 网络请求异常
                addRechargeOrderBusData.value = StateData.Error(code, message)
            }
            .collect(AddRechargeOrderBusEncryptedCollector(httpConfig, this, this))
    } else {
        val convertParams2 = DataConvertUtil.convertParams2(context, params)
        val dataMap = mutableMapOf<String, Any>().also {
            it.put("mid", LNLibs.mid)
            it.put("body", convertParams2)
        }
        val json = dataMap.toJson()
        LogUtil.debugInfo("dataJson", json)
        val await = RxHttp
            .postJson(UrlUtils.addRechargeOrderBus)
            .addAll(json)
            .apply {
                // 设置请求头
                if (token != "") {
                    addHeader("X-Access-Token", token)
                }
            }
            .toParser(AddRechargeOrderBusParser())
        // Here the parser already yields a ChongzhiOrderBean, so collect stores it unchanged as
        // Success.
        flow { emit(await.await()) }
            .onStart {
                addRechargeOrderBusData.value = StateData.Loading
            }
            .catch {
                val message = it.msg
                val code = it.code
                // 网络请求异常
                addRechargeOrderBusData.value = StateData.Error(code, message)
            }
            .collect {
                addRechargeOrderBusData.value = StateData.Success(it)
            }
    }
}
