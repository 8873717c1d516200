/*
 * Sends the deviceBaoxian POST request for a DeviceListViewModel and reports Loading, Success or
 * Error through deviceBaoxianData. The body is wrapped as mid plus either an encrypted payload
 * with sign and encryptedKey, or plain converted params, depending on LNLibs.isEncrypted. The same
 * flag picks the reply path. Encrypted replies arrive as a raw string, are parsed as a map,
 * checked for code "0" and then AES-decrypted with an RSA-recovered key, while plain replies are
 * parsed straight into DeviceBaoxianBean. onStart sets Loading before the request is awaited, and
 * catch turns request failures into Error.
 */
package com.hd.zxc.ui.page.mine.device

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.ResponseParser
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.DeviceBaoxianBean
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
 * 请求 deviceBaoxian 接口，结果写入 deviceBaoxianData
 */
internal suspend fun DeviceListViewModel.deviceBaoxian(vararg params: Pair<String, Any?>) {
    val url = UrlUtils.deviceBaoxian
    val token = AccountUtils.token
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid

    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // Parameters are collected into a map, and a repeated key keeps its last value.
            val map = params.toMap().toMutableMap()
            val param: RxHttpJsonParam
            if (encrypted) {
                // 加密请求：携带签名、密文和加密后的密钥
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                // The !! on each entry throws before any state is set if the converted map lacks
                // sign, encryptStr or encryptedKey.
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // With an empty token no X-Access-Token header is sent.
                param = if (token == "") {
                    RxHttp.postJson(url).addAll(dataJson)
                } else {
                    RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }
            } else {
                val converParamMap: Map<*, *> = DataConvertUtil.convertParams2(context, map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                dataMap["body"] = converParamMap
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                param = if (token == "") {
                    RxHttp.postJson(url).addAll(dataJson)
                } else {
                    RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }
            }
            param
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }

    if (encrypted) {
        // The reply is read as a raw string because it must be parsed and decrypted by hand below.
        val await = http.toParser(object : SimpleParser<String>() {})
        flow {
            emit(await.await())
        }.onStart {
            deviceBaoxianData.value = StateData.Loading
        }.catch {
            // Flow catch covers only the awaited request; exceptions thrown inside collect are
            // handled by the try below instead.
            deviceBaoxianData.value = StateData.Error(it.code, it.msg)
        }.collect { jsonResponse ->
            LogUtil.debugInfo("onSuccess", jsonResponse)
            try {
                val response = Gson().fromJson(jsonResponse, Map::class.java) as Map<String, Any?>
                val code = response["code"]?.toString() ?: ""
                val msg = response["msg"]?.toString() ?: ""
                // A missing data field counts as "{}", which takes the empty branch.
                val data = response["data"]?.toString() ?: "{}"

                if (code == "0") {
                    if (data != "[]" && data != "{}") {
                        val encryptedKey = response["encryptedKey"]?.toString() ?: ""
                        // The AES key comes from RSA-decrypting the reply's encryptedKey, and a
                        // null result from Decrypt becomes DECRYPT_ERROR.
                        val decryptedData = AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                        LogUtil.debugInfo("decrypted", decryptedData)
                        if (decryptedData != null) {
                            val type = object : TypeToken<DeviceBaoxianBean>() {}.type
                            val parsedData: DeviceBaoxianBean = Gson().fromJson(decryptedData, type)
                            deviceBaoxianData.value = StateData.Success(parsedData)
                        } else {
                            deviceBaoxianData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                            LogUtil.debugInfo("DECRYPT_ERROR", "数据解密失败")
                        }
                    } else {
                        val type = object : TypeToken<DeviceBaoxianBean>() {}.type
                        // Parsing "{}" yields a bean with no fields set from the reply, so empty
                        // data still reports Success.
                        val parsedData: DeviceBaoxianBean = Gson().fromJson("{}", type)
                        deviceBaoxianData.value = StateData.Success(parsedData)
                    }
                } else {
                    // Codes other than "0" go to the shared network error handler first; a
                    // non-numeric code makes toInt throw, ending in the generic catch below.
                    httpConfig?.handlerNetworkError(code.toInt())
                    deviceBaoxianData.value = StateData.Error(code, msg)
                }
            } catch (e: JsonSyntaxException) {
                val errorMsg = "JSON解析失败: ${e.message}"
                deviceBaoxianData.value = StateData.Error("PARSE_ERROR", errorMsg)
                LogUtil.debugInfo("PARSE_ERROR", errorMsg)
            } catch (e: Exception) {
                val errorMsg = "数据处理异常: ${e.message}"
                deviceBaoxianData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
                LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
            }
        }
    } else {
        // Plain replies are parsed straight into DeviceBaoxianBean by ResponseParser, with
        // failures handled by catch.
        val await = http.toParser(object : ResponseParser<DeviceBaoxianBean>() {})
        flow {
            emit(await.await())
        }.onStart {
            deviceBaoxianData.value = StateData.Loading
        }.catch {
            deviceBaoxianData.value = StateData.Error(it.code, it.msg)
        }.collect {
            deviceBaoxianData.value = StateData.Success(it)
        }
    }
}
