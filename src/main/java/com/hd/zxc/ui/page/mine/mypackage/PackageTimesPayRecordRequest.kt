/*
 * Sends a POST request with a JSON body that carries mid and either encrypted or plainly converted
 * parameters, and adds an X-Access-Token header when a token exists. The response is read inside a
 * cold flow. onStart calls onPayRecordStart, failures while awaiting become an Error state on
 * getPackageTimesPayRecordData, and the emitted value goes to a collector. The encryption flag,
 * read once from LNLibs, decides both the body layout and which parser and collector handle the
 * response.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.PackageTimesPayRecordBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import com.hd.libs.net.ResponseParser
import com.hd.libs.state.StateData
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * 次数套餐购买记录
 */
internal suspend fun PackageTimesViewModel.requestPackageTimesPayRecord(vararg params: Pair<String, Any?>) {
    // These are read once into locals, so the whole call uses one consistent token, config and
    // encryption setting.
    val urlStr = UrlUtils.getPackageTimesPayRecord
    val token = AccountUtils.getToken()
    val httpConfig = LNLibs.httpConfig
    val isEncrypted = LNLibs.isEncrypted()
    val mid = LNLibs.mid
    
    (when (HttpUtils.Method.POST) {
        HttpUtils.Method.GET -> RxHttp.get(urlStr)
            .addAllQuery(params.toMap())
        HttpUtils.Method.POST -> {
            val paramSend: Map<String, Any?>
            val paramMap = params.toMap().toMutableMap()
            val dataJson: String
            if (isEncrypted) {
                paramSend = DataConvertUtil.converParamMap(context, paramMap)
                val dataJsonParams: MutableMap<String, Any?> = LinkedHashMap()
                dataJsonParams["mid"] = mid
                // These !! throw if converParamMap omits a key. That happens before the flow
                // exists, so the catch below does not handle it and the exception leaves this
                // function.
                dataJsonParams["sign"] = paramSend["sign"]!!
                dataJsonParams["body"] = paramSend["encryptStr"]!!
                dataJsonParams["encryptedKey"] = paramSend["encryptedKey"]!!
                dataJson = dataJsonParams.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token means no X-Access-Token header is sent.
                if (token == "") {
                    RxHttp.postJson(urlStr)
                        .addAll(dataJson)
                } else {
                    RxHttp.postJson(urlStr)
                        .addAll(dataJson)
                        .addHeader("X-Access-Token", token)
                }
            } else {
                paramSend = DataConvertUtil.convertParams2(context, paramMap)
                val dataJsonParams: MutableMap<String, Any?> = LinkedHashMap()
                dataJsonParams["mid"] = mid
                // Plain mode nests the converted map as body, with no sign or encryptedKey fields
                // beside it.
                dataJsonParams["body"] = paramSend
                dataJson = dataJsonParams.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") {
                    RxHttp.postJson(urlStr)
                        .addAll(dataJson)
                } else {
                    RxHttp.postJson(urlStr)
                        .addAll(dataJson)
                        .addHeader("X-Access-Token", token)
                }
            }
        }
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(urlStr)
            .addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(urlStr)
            .addAll(params.toMap())
    }).run {
        // Encrypted responses arrive as raw text for the collector to decode; plain ones are
        // parsed by ResponseParser straight into a list of records.
        if (isEncrypted) {
            val response = toParser(object : SimpleParser<String>() {})
            flow {
                // The flow is cold, so await only runs once collect starts it, after
                // onPayRecordStart has run.
                emit(response.await())
            }.onStart {
                onPayRecordStart()
            }.catch { e ->
                val errorMsg = e.msg
                val errorCode = e.code
                // The catch only sees failures upstream of it, so exceptions thrown inside the
                // collector are not turned into this Error state.
                getPackageTimesPayRecordData.value = StateData.Error(errorCode, errorMsg)
            }.collect(PackageTimesResponseCollector(httpConfig, this@requestPackageTimesPayRecord, this@requestPackageTimesPayRecord))
        } else {
            val response = toParser(object : ResponseParser<List<PackageTimesPayRecordBean>>() {})
            flow {
                emit(response.await())
            }.onStart {
                // Both branches show the same start state, so the UI does not depend on the
                // encryption mode.
                onPayRecordStart()
            }.catch { e ->
                val errorMsg = e.msg
                val errorCode = e.code
                getPackageTimesPayRecordData.value = StateData.Error(errorCode, errorMsg)
            }.collect(PackageTimesPayRecordCollector(this@requestPackageTimesPayRecord))
        }
    }
}
