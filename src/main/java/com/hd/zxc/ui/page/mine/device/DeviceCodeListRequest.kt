/*
 * Fetches the device code list for DeviceListViewModel and reports progress through
 * deviceCodeListData as Loading, then either Success with the list or Error with a code and
 * message. The request body wraps the caller's params with mid, either as a signed, encrypted
 * payload or as a plain converted body, depending on LNLibs.isEncrypted. The same flag then picks
 * how the reply is parsed: as a String decoded by Gson, or straight into the bean list.
 */
package com.hd.zxc.ui.page.mine.device

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.DeviceCodeListBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import com.hd.libs.net.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun DeviceListViewModel.deviceCodeListRequest(vararg params: Pair<String, Any>) {
    val url = UrlUtils.deviceCodeList
    val token = AccountUtils.getToken()
    // The method is fixed to POST, so only the first branch of the when below runs; the other
    // branches pass params unwrapped as query or form fields.
    val method = HttpUtils.Method.POST
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.getMid()

    val http = when (method) {
        HttpUtils.Method.POST -> {
            val param = params.toMap().toMutableMap()
            if (encrypted) {
                // 使用加密接口
                val map = DataConvertUtil.converParamMap(context, param)
                // The three values are read with !!, so if the converted map lacks sign,
                // encryptStr or encryptedKey, a NullPointerException is thrown here, before the
                // flow and its catch exist.
                val dataJson = mapOf(
                    "mid" to mid,
                    "sign" to map["sign"]!!,
                    "body" to map["encryptStr"]!!,
                    "encryptedKey" to map["encryptedKey"]!!
                ).toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token sends the request without the X-Access-Token header.
                if (token == "") RxHttp.postJson(url).addAll(dataJson) else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                // 使用非加密接口
                val converParamMap = DataConvertUtil.convertParams2(context, param)
                val dataJson = mapOf(
                    "mid" to mid,
                    "body" to converParamMap
                ).toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") RxHttp.postJson(url).addAll(dataJson) else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }

    if (encrypted) {
        // Encrypted replies arrive as the decrypted data String and are parsed in collect. A Gson
        // failure there escapes the catch, which only handles upstream errors.
        val await = http.toParser(object : ResponseParser<String>() {})
        // onStart sets Loading before the flow body runs, so Loading is always posted before await
        // starts the call.
        flow { emit(await.await()) }
            .onStart { deviceCodeListData.value = StateData.Loading }
            .catch {
                // code and msg come from extension properties on the thrown error, so any failed
                // request becomes a StateData.Error.
                val msg = it.msg
                val code = it.code
                deviceCodeListData.value = StateData.Error(code, msg)
            }
            .collect { data ->
                // 加密接口返回字符串，转换为列表
                val list = Gson().fromJson<List<DeviceCodeListBean>>(data, object : TypeToken<List<DeviceCodeListBean>>() {}.type)
                deviceCodeListData.value = StateData.Success(list)
            }
    } else {
        // Plain replies are parsed straight into the bean list, so collect needs no Gson step
        // here.
        val await = http.toParser(object : ResponseParser<List<DeviceCodeListBean>>() {})
        flow { emit(await.await()) }
            .onStart { deviceCodeListData.value = StateData.Loading }
            .catch {
                val msg = it.msg
                val code = it.code
                deviceCodeListData.value = StateData.Error(code, msg)
            }
            .collect { deviceCodeListData.value = StateData.Success(it) }
    }
}
