/*
 * Sends the add-bank-card request and reports its progress and outcome through addCashBankData. In
 * encrypted mode the params go into a JSON body as mid, sign, ciphertext and encrypted key;
 * otherwise they go in as mid plus the converted params. X-Access-Token is added when a token is
 * set. The call is awaited inside a cold flow: Loading is published first, a failure becomes Error
 * with its code and message, and the response string becomes Success. The function suspends until
 * the request ends.
 */
package com.hd.zxc.ui.page.mine.gold

import androidx.lifecycle.viewModelScope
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
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * 添加提现银行卡，结果写入 addCashBankData
 *
 * @param params 请求参数
 */
suspend fun GoldDetailViewModel.requestAddCashBank(vararg params: Pair<String, Any?>) {
    run {
        val url = UrlUtils.addCashBank
        val token = AccountUtils.token
        val method = HttpUtils.Method.POST
        val encrypted = LNLibs.isEncrypted
        val mid = LNLibs.mid
        // The builder is chosen by method; only the POST branch wraps params in the mid/body JSON
        // envelope, while the others send the raw pairs as query or form fields.
        val http: RxHttp<*, *> = when (method) {
            HttpUtils.Method.POST -> {
                // toMap keeps the last value for a repeated key, so ("a" to 1, "a" to 2) sends
                // a=2.
                val map = params.toMap().toMutableMap()
                if (encrypted) {
                    // 加密模式：提交签名、密文与加密后的密钥
                    val converParamMap = DataConvertUtil.converParamMap(context, map)
                    val dataMap = LinkedHashMap<String, Any?>()
                    dataMap["mid"] = mid
                    // Each !! throws NullPointerException if the conversion result lacks that key;
                    // this happens before the flow exists, so it leaves the function instead of
                    // becoming Error.
                    dataMap["sign"] = converParamMap["sign"]!!
                    dataMap["body"] = converParamMap["encryptStr"]!!
                    dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                    val dataJson = dataMap.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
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
            }
            HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
            HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
            HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
        }
        if (encrypted) {
            val await = http.toParser(object : SimpleParser<String>() {})
            // await runs only when collect starts the flow, after onStart has already set Loading.
            flow { emit(await.await()) }
                .onStart { addCashBankData.value = StateData.Loading }
                .catch {
                    // catch sees only upstream failures such as a failed await; an exception
                    // thrown by the collector below is not turned into Error.
                    addCashBankData.value = StateData.Error(it.code, it.msg)
                }
                .collect(object : FlowCollector<String> {
                    override suspend fun emit(value: String) {
                        addCashBankData.value = StateData.Success(value)
                    }
                })
        } else {
            val await = http.toParser(object : SimpleParser<String>() {})
            flow { emit(await.await()) }
                .onStart { addCashBankData.value = StateData.Loading }
                .catch {
                    addCashBankData.value = StateData.Error(it.code, it.msg)
                }
                .collect(object : FlowCollector<String> {
                    override suspend fun emit(value: String) {
                        addCashBankData.value = StateData.Success(value)
                    }
                })
        }
    }
}
