/*
 * Fetches the device manager list and publishes each stage into the view model's
 * deviceManagerListData as a StateData. LNLibs.isEncrypted picks both how the POST body is built
 * and how the reply is read. With encryption, the parameters are signed and encrypted, and the
 * reply is decrypted before it is parsed into a list of DeviceManagerListBean. Without it, a
 * ResponseParser yields the list directly. Loading is set before the request runs, and failures
 * end as StateData.Error.
 */
package com.hd.zxc.ui.page.mine.device

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.ResponseParser
import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.DeviceManagerListBean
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
 * Params become a map through toMap, so for a duplicate key the last pair wins.
 */
internal suspend fun deviceManagerListRequest(
    params: Array<out Pair<String, Any>>,
    model: DeviceListViewModel
) {
    val url = UrlUtils.deviceManagerList
    val token = AccountUtils.token
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid

    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val map = params.toMap().toMutableMap()
            if (encrypted) {
                // Signed and encrypted request body
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                // LinkedHashMap keeps insertion order, so the JSON fields come out as mid, sign,
                // body, encryptedKey.
                val dataMap: MutableMap<String, Any> = LinkedHashMap()
                dataMap["mid"] = mid
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // The X-Access-Token header is sent only when the token is not empty.
                if (token == "") {
                    RxHttp.postJson(url).addAll(dataJson)
                } else {
                    RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }
            } else {
                // The unencrypted body carries the converted parameter map as-is under "body",
                // next to mid.
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                val dataMap: MutableMap<String, Any> = LinkedHashMap()
                dataMap["mid"] = mid
                dataMap["body"] = converParamMap
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") {
                    RxHttp.postJson(url).addAll(dataJson)
                } else {
                    RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }
            }
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }

    if (encrypted) {
        // The reply is read as a raw string because the data field must be decrypted before typed
        // parsing.
        val await = http.toParser(object : SimpleParser<String>() {})
        // The flow emits once; onStart sets Loading before the request is awaited, and catch turns
        // a thrown request error into Error with its code and msg.
        flow { emit(await.await()) }
            .onStart { model.deviceManagerListData.value = StateData.Loading }
            .catch {
                val msg = it.msg
                val code = it.code
                model.deviceManagerListData.value = StateData.Error(code, msg)
            }
            .collect { value ->
                LogUtil.debugInfo("onSuccess", value)
                try {
                    // The envelope is parsed as a generic map, and code, msg and data are read as
                    // strings.
                    val responseObj = Gson().fromJson(value, Map::class.java)
                    val code = responseObj["code"]?.toString() ?: ""
                    val msg = responseObj["msg"]?.toString() ?: ""
                    val data = responseObj["data"]?.toString() ?: "{}"
                    if (code == "0") {
                        // An empty payload, such as data "[]" or a missing data field that
                        // defaults to "{}", gives Success with an empty list and no decryption.
                        if (data != "[]" && data != "{}") {
                            // Payload is AES-encrypted with an RSA-wrapped key
                            val encryptedKey = responseObj["encryptedKey"]?.toString() ?: ""
                            // The AES key is recovered by RSA-decrypting the encryptedKey field,
                            // then used to decrypt data.
                            val decrypted = AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                            LogUtil.debugInfo("decrypted", decrypted)
                            if (decrypted != null) {
                                val type = object : TypeToken<List<DeviceManagerListBean>>() {}.type
                                val parsedData: List<DeviceManagerListBean> = Gson().fromJson(decrypted, type)
                                model.deviceManagerListData.value = StateData.Success(parsedData)
                            } else {
                                model.deviceManagerListData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                            }
                        } else {
                            val type = object : TypeToken<List<DeviceManagerListBean>>() {}.type
                            val parsedData: List<DeviceManagerListBean> = Gson().fromJson("[]", type)
                            model.deviceManagerListData.value = StateData.Success(parsedData)
                        }
                    } else {
                        // A non-"0" code goes to handlerNetworkError, if a config is set, before
                        // the error is published.
                        httpConfig?.handlerNetworkError(code.toInt())
                        model.deviceManagerListData.value = StateData.Error(code, msg)
                    }
                } catch (e: JsonSyntaxException) {
                    model.deviceManagerListData.value =
                        StateData.Error("PARSE_ERROR", "JSON\u89e3\u6790\u5931\u8d25: " + e.message)
                    LogUtil.debugInfo("PARSE_ERROR", "JSON\u89e3\u6790\u5931\u8d25: " + e.message)
                } catch (e: Exception) {
                    model.deviceManagerListData.value =
                        StateData.Error("DECRYPT_ERROR", "\u6570\u636e\u5904\u7406\u5f02\u5e38: " + e.message)
                    LogUtil.debugInfo("DECRYPT_ERROR", "\u6570\u636e\u5904\u7406\u5f02\u5e38: " + e.message)
                }
            }
    } else {
        // ResponseParser unwraps the envelope and deserializes the list itself.
        val await = http.toParser(object : ResponseParser<List<DeviceManagerListBean>>() {})
        flow { emit(await.await()) }
            .onStart { model.deviceManagerListData.value = StateData.Loading }
            .catch {
                val msg = it.msg
                val code = it.code
                model.deviceManagerListData.value = StateData.Error(code, msg)
            }
            .collect { model.deviceManagerListData.value = StateData.Success(it) }
    }
}
