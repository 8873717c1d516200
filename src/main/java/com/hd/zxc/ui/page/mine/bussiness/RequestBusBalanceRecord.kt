/*
 * Fetches the bus balance record for BusViewModel and publishes each stage of the request to
 * getBusBalanceRecordData. The request is posted as JSON holding mid and a body, and the body is
 * encrypted when LNLibs.isEncrypted is set. The response then runs through a flow: it sets Loading
 * first, turns any request or parse failure into Error, and ends in Success. With encryption on,
 * the raw response text goes to BusBalanceRecordCollector instead.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.FanliDetailItem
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

internal suspend fun BusViewModel.requestBusBalanceRecord(
    vararg params: Pair<String, Any?>
) {
    val url = UrlUtils.getBusBalanceRecord
    val token = AccountUtils.token
    val method = HttpUtils.Method.POST
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val map = params.toMap().toMutableMap()
            val dataJson = if (encrypted) {
                // Encrypted requests send the signature, the encrypted body and its key
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                val data = LinkedHashMap<String, Any>()
                data["mid"] = mid
                // Each !! throws if the converter result lacks that key. This happens before the
                // flow is built, so the exception escapes to the caller rather than becoming an
                // Error state.
                data["sign"] = converParamMap["sign"]!!
                data["body"] = converParamMap["encryptStr"]!!
                data["encryptedKey"] = converParamMap["encryptedKey"]!!
                data.toJson()
            } else {
                // Without encryption, the converted parameters are nested as-is under body next to
                // mid.
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                val data = LinkedHashMap<String, Any>()
                data["mid"] = mid
                data["body"] = converParamMap
                data.toJson()
            }
            LogUtil.debugInfo("dataJson", dataJson)
            // With an empty token, no X-Access-Token header is sent.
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
        // Encrypted responses are read as a plain String. Decoding and publishing are left to the
        // collector, which gets the HTTP config and this view model.
        val await = http.toParser(object : SimpleParser<String>() {})
        flow {
            emit(await.await())
        }.onStart {
            getBusBalanceRecordData.value = StateData.Loading
        }.catch {
            val msg = it.msg
            val code = it.code
            getBusBalanceRecordData.value = StateData.Error(code, msg)
        }.collect(BusBalanceRecordCollector(LNLibs.httpConfig, this, this))
    } else {
        // In plain mode the parser yields the typed result, which becomes Success directly.
        val await = http.toParser(BusBalanceRecordResponseParser())
        flow {
            emit(await.await())
        }.onStart {
            getBusBalanceRecordData.value = StateData.Loading
        }.catch {
            val msg = it.msg
            val code = it.code
            getBusBalanceRecordData.value = StateData.Error(code, msg)
        }.collect {
            getBusBalanceRecordData.value = StateData.Success(it)
        }
    }
}
