/*
 * Builds and sends the add-cash-alipay POST and reports the outcome through the view model's
 * addCashAlipayData. LNLibs.isEncrypted chooses two things: the body format (signed and encrypted
 * fields, or converted plain parameters) and the parser and collector for the reply. Both must
 * follow the same mode. The reply passes through addCashAlipayRequestFlow. onStart posts Loading,
 * failures before collection go to addCashAlipayRequestError, and the received string goes to a
 * collector that posts Success or Error.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.utils.LogUtil
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Each pair becomes a request field. For a duplicate key, toMap keeps the last value.
 */
suspend fun GoldDetailViewModel.addCashAlipayRequest(vararg pairs: Pair<String, Any?>) {
    val url = UrlUtils.addCashAlipay
    // An empty token sends no X-Access-Token header. Any other value is sent as that header in
    // both body modes.
    val token = AccountUtils.getToken()
    //创建请求参数信息对象
    val newPairs = pairs.clone()
    val httpConfig = LNLibs.httpConfig
    // Read once, so the body built below and the parser chosen after it follow the same mode.
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val request = when (HttpUtils.Method.POST) {
        HttpUtils.Method.POST -> {
            val dataMap = newPairs.toMap().toMutableMap()
            if (encrypted) {
                // 加密请求数据并签名
                val resutMap =
                    DataConvertUtil.converParamMap(context, dataMap)
                val netMap: MutableMap<String, Any?> = mutableMapOf()
                netMap["mid"] = mid
                // The !! operators require sign, encryptStr and encryptedKey in converParamMap's
                // result. If one is missing, this line throws before Loading is posted or any
                // request is sent.
                netMap["sign"] = resutMap["sign"]!!
                netMap["body"] = resutMap["encryptStr"]!!
                netMap["encryptedKey"] = resutMap["encryptedKey"]!!
                val dataJson = netMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token != "") RxHttp.postJson(url).addAll(dataJson).addHeader(
                    "X-Access-Token", token
                ) else RxHttp.postJson(url).addAll(dataJson)
            } else {
                val resutMap1 = DataConvertUtil.convertParams2(context, dataMap)
                val map: MutableMap<String, Any?> = mutableMapOf()
                map["mid"] = mid
                map["body"] = resutMap1
                // 请求body中的data数据
                val dataJson = map.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // 业务请求
                if (token != "") RxHttp.postJson(url).addAll(dataJson).addHeader(
                    "X-Access-Token", token
                ) else RxHttp.postJson(url).addAll(dataJson)
            }
        }

        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(newPairs.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(newPairs.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(newPairs.toMap())
    }


    if (encrypted) {
        // Flow.catch only sees upstream exceptions, from the await and the parser, so the
        // collector must handle failures inside its own emit.
        request.toParser<String>(AddCashAlipayRequestParser())
            .addCashAlipayRequestFlow()
            .onStart {
                addCashAlipayRequestLoading()
            }
            .catch { it ->
                addCashAlipayRequestError(it)
            }.collect(
                AddCashAlipayRequestCollector(
                    httpConfig,
                    this@addCashAlipayRequest,
                    this@addCashAlipayRequest
                )
            )
    } else {
        request.toParser<String>(AddCashAlipayRequestResponseParser())
            .addCashAlipayRequestFlow()
            .onStart {
                addCashAlipayRequestLoading()
            }
            .catch { it ->
                addCashAlipayRequestError(it)
            }
            .collect(AddCashAlipayRequestSuccessCollector(this@addCashAlipayRequest))
    }
}
