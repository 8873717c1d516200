/*
 * Sends the moreDeal POST and publishes Loading, Success or Error into moreDealData. When
 * LNLibs.isEncrypted is set, the parameters go through DataConvertUtil.converParamMap and are
 * wrapped as mid, sign, body and encryptedKey. The reply is then read as a raw string, its code is
 * checked, and data is AES-decrypted with a key recovered by decryptDataRSA before Gson builds a
 * JTKBean. Otherwise the parameters are wrapped as mid plus body, and ResponseParser turns the
 * reply straight into a JTKBean. The function suspends until the flow finishes collecting.
 */
package com.hd.zxc.ui.page.zhuan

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
import com.hd.zxc.bean.JTKBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.parse.SimpleParser

/**
 * moreDeal 请求：按是否加密选择请求体和解析方式
 */
internal suspend fun ZhuanViewModel.moreDealRequest(
    vararg params: Pair<String, Any>,
) {
    val url = UrlUtils.moreDeal
    val token = AccountUtils.token
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    // Read once, so the request body and the response handling below always use the same mode for
    // this call.
    val isEncrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid

    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // With duplicate keys in params, the later pair wins.
            val map = params.toMap().toMutableMap()
            val param: RxHttpJsonParam
            if (isEncrypted) {
                // Each of sign, encryptStr and encryptedKey must be present. A missing entry
                // throws from the !! below before any state is posted, so moreDealData stays
                // unchanged and the exception leaves this function.
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // The X-Access-Token header is added only when the token is not empty.
                param = if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                // In plain mode the converted map is nested whole under "body".
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                dataMap["body"] = converParamMap
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                param = if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
            param
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }

    if (isEncrypted) {
        // 加密接口：先取原始字符串，再解密解析
        val await: Await<String> = http.toParser(object : SimpleParser<String>() {})
        // onStart posts Loading before the request runs. catch covers only the request and parsing
        // upstream; exceptions thrown inside collect are handled by the try below.
        flow { emit(await.await()) }
            .onStart { moreDealData.value = StateData.Loading }
            .catch { moreDealData.value = StateData.Error(it.code, it.msg) }
            .collect { jsonString ->
                LogUtil.debugInfo("onSuccess", jsonString)
                try {
                    val responseMap = Gson().fromJson(jsonString, Map::class.java)
                    // A missing code becomes "", and a missing data becomes "{}". An empty JSON
                    // object or array in data stringifies through Gson's map or list to "{}" or
                    // "[]".
                    val code = responseMap["code"]?.toString() ?: ""
                    val codeMsg = responseMap["msg"]?.toString() ?: ""
                    val data = responseMap["data"]?.toString() ?: "{}"

                    // Any code other than "0" is an error. A non-numeric code makes toInt throw,
                    // and the generic catch then posts DECRYPT_ERROR.
                    if (code != "0") {
                        httpConfig?.handlerNetworkError(code.toInt())
                        moreDealData.value = StateData.Error(code, codeMsg)
                        return@collect
                    }

                    // Empty data gives an empty bean. Only non-empty data is decrypted.
                    if (data == "[]" || data == "{}") {
                        val type = object : TypeToken<JTKBean>() {}.type
                        // Parsing "{}" gives a bean with all default field values.
                        val bean: JTKBean = Gson().fromJson("{}", type)
                        moreDealData.value = StateData.Success(bean)
                    } else {
                        val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                        // The RSA-decrypted encryptedKey is the AES key for data.
                        val decrypted = AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                        LogUtil.debugInfo("decrypted", decrypted)
                        // A null decryption result posts DECRYPT_ERROR.
                        decrypted?.let {
                            val type = object : TypeToken<JTKBean>() {}.type
                            val bean: JTKBean = Gson().fromJson(it, type)
                            moreDealData.value = StateData.Success(bean)
                        } ?: run {
                            moreDealData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                        }
                    }
                } catch (e: JsonSyntaxException) {
                    // JsonSyntaxException is caught before Exception because it is a subclass; in
                    // the other order this branch would never run.
                    moreDealData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
                    LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
                } catch (e: Exception) {
                    // Covers decryption failures, toInt failures and any other runtime error
                    // inside collect.
                    moreDealData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                    LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                }
            }
    } else {
        // Plain mode does no code check or decryption here. Any exception from the request or from
        // parsing reaches catch as an Error state.
        val await: Await<JTKBean> = http.toParser(object : ResponseParser<JTKBean>() {})
        flow { emit(await.await()) }
            .onStart { moreDealData.value = StateData.Loading }
            .catch { moreDealData.value = StateData.Error(it.code, it.msg) }
            .collect { moreDealData.value = StateData.Success(it) }
    }
}
