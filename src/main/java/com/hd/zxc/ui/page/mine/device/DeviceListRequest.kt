/*
 * Builds and sends the device list request for DeviceListViewModel and reports its loading, error
 * and result states through deviceListData. The method is set to POST, so the parameters go as a
 * JSON body made of mid plus either encrypted fields or converted parameters. The X-Access-Token
 * header is added only when a token exists. The encryption flag is read once and picks both the
 * body format and how the response is parsed and collected.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.net.dataconvert.DataConvertUtil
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
 * 获取设备列表
 */
suspend fun DeviceListViewModel.requestDeviceList(params: Array<out Pair<String, Any>>) {
    val url = UrlUtils.deviceList
    val token = AccountUtils.token
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val map = params.toMap().toMutableMap()
            if (encrypted) {
                // The result must contain sign, encryptStr and encryptedKey, because each !!
                // throws if its key is absent. This runs before the flow starts, so that exception
                // does not become an Error state.
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                val dataMap = mutableMapOf<String, Any>()
                dataMap["mid"] = mid
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token means no X-Access-Token header is sent, and the body is the same
                // in both cases.
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                // In plain mode the converted parameters go under body next to mid, with no sign
                // or key.
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                val dataMap = mutableMapOf<String, Any>()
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

    // The parser has to match the body format: encrypted replies stay a raw String for
    // DeviceListDecryptCollector to decrypt with httpConfig.
    if (encrypted) {
        val await = http.toParser(DeviceListStringParser())
        // onStart sets Loading first, then await() runs the call. Any network or parse failure is
        // turned by catch into Error with its code and msg.
        flow { emit(await.await()) }
            .onStart { deviceListData.value = StateData.Loading }
            .catch { deviceListData.value = StateData.Error(code = it.code, msg = it.msg) }
            .collect(DeviceListDecryptCollector(httpConfig, this, this))
    } else {
        val await = http.toParser(DeviceListBeanParser())
        flow { emit(await.await()) }
            .onStart { deviceListData.value = StateData.Loading }
            .catch { deviceListData.value = StateData.Error(code = it.code, msg = it.msg) }
            .collect(DeviceListCollector(this))
    }
}
