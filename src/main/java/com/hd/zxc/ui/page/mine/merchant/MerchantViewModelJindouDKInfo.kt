/*
 * Fetches jindouDK info for MerchantViewModel and reports every outcome through jindouDKInfoData
 * as a StateData. The request body is wrapped in a JSON envelope with mid, holding either signed
 * encrypted fields or converted params, depending on LNLibs.isEncrypted. The same flag then picks
 * how the reply is read. Encrypted replies arrive as raw strings and are parsed, checked for code,
 * key-unwrapped and AES-decrypted here, while plain replies go through ResponseParser. In both
 * paths the state is set to Loading first, then to Success or Error.
 */
package com.hd.zxc.ui.page.mine.merchant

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
import com.hd.zxc.bean.JinDouDKBean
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
 * 请求 jindouDK 信息, 结果写入 jindouDKInfoData
 */
suspend fun MerchantViewModel.requestJindouDKInfo(vararg params: Pair<String, Any?>) {
    val url = UrlUtils.jindouDKInfo
    val token = AccountUtils.token
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    // The flag is read once, so the request envelope and the reply handling always agree on
    // whether encryption is used.
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // Copies the vararg pairs into a map, and a repeated key keeps its last value.
            val map = params.toMap().toMutableMap()
            val param: RxHttpJsonParam = if (encrypted) {
                // The !! reads below require converParamMap to return sign, encryptStr and
                // encryptedKey, and they throw NullPointerException if any is missing.
                val paramMap = DataConvertUtil.converParamMap(context, map)
                // LinkedHashMap keeps mid, sign, body and encryptedKey in that order in the
                // serialized JSON.
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                dataMap["sign"] = paramMap["sign"]!!
                dataMap["body"] = paramMap["encryptStr"]!!
                dataMap["encryptedKey"] = paramMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // The X-Access-Token header is added only when the token is non-empty.
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                // Without encryption, body carries the converted params as a nested value next to
                // mid.
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                dataMap["body"] = converParamMap
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
            param
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }
    if (encrypted) {//是否加密
        // Reads the reply as an undecoded String, so the code envelope can be checked before
        // anything is decrypted.
        val await = http.toParser(object : SimpleParser<String>() {})
        // The request runs inside the flow body, so onStart publishes Loading before the call is
        // awaited.
        flow { emit(await.await()) }
            .onStart {
                jindouDKInfoData.value = StateData.Loading
            }
            .catch {
                // Request failures are logged and reported through jindouDKInfoData.
                LogUtil.debugInfo("PARSE_ERROR", "服务异常! ${it.msg}")
                jindouDKInfoData.value = StateData.Error(it.code, it.msg)
            }
            .collect { result ->
                LogUtil.debugInfo("onSuccess", result)
                // JSON errors from the envelope or from the decrypted body become PARSE_ERROR, and
                // any other exception thrown in this block becomes DECRYPT_ERROR.
                try {
                    // Reads the envelope as a generic map to get code, msg, data and encryptedKey,
                    // and a missing data field counts as {}.
                    val resultMap = Gson().fromJson(result, Map::class.java) as MutableMap<String, Any?>
                    val code = resultMap["code"]?.toString() ?: ""
                    val msg = resultMap["msg"]?.toString() ?: ""
                    val dataStr = resultMap["data"]?.toString() ?: "{}"
                    // Only the code string "0" is treated as success, and every other value goes
                    // to the error branch.
                    if (code == "0") {
                        // Empty object or array data gives a JinDouDKBean built from {} and skips
                        // decryption.
                        if (dataStr == "[]" || dataStr == "{}") {
                            val bodyBean = Gson().fromJson<JinDouDKBean>("{}", object : TypeToken<JinDouDKBean>() {}.type)
                            jindouDKInfoData.value = StateData.Success(bodyBean)
                        } else {
                            val encryptedKey = resultMap["encryptedKey"]?.toString() ?: ""
                            // decryptDataRSA recovers the AES key from encryptedKey, and that key
                            // then decrypts dataStr.
                            val decripted = AESUtil.Decrypt(dataStr, DataConvertUtil.decryptDataRSA(encryptedKey))
                            LogUtil.debugInfo("decrypted", decripted)
                            // A null decryption result is reported as DECRYPT_ERROR.
                            decripted?.let { json ->
                                val bodyBean = Gson().fromJson<JinDouDKBean>(json, object : TypeToken<JinDouDKBean>() {}.type)
                                jindouDKInfoData.value = StateData.Success(bodyBean)
                            } ?: run {
                                jindouDKInfoData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: decrypted data is null")
                            }
                        }
                    } else {
                        // A non-zero code is passed to the shared httpConfig handler, when one is
                        // set, before the Error state is posted.
                        httpConfig?.handlerNetworkError(Integer.parseInt(code))
                        jindouDKInfoData.value = StateData.Error(code, msg)
                    }
                } catch (e: JsonSyntaxException) {
                    val error = "JSON解析失败: ${e.message}"
                    jindouDKInfoData.value = StateData.Error("PARSE_ERROR", error)
                    LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
                } catch (e: Exception) {
                    val error = "数据处理异常: ${e.message}"
                    jindouDKInfoData.value = StateData.Error("DECRYPT_ERROR", error)
                    LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                }
            }
    } else {
        // ResponseParser reads the reply straight into JinDouDKBean, and an exception from the
        // request or parser reaches catch below, whose code and msg form the Error state.
        val await = http.toParser(object : ResponseParser<JinDouDKBean>() {})
        flow { emit(await.await()) }
            .onStart {
                jindouDKInfoData.value = StateData.Loading
            }
            .catch { e ->
                val msg = e.msg
                val code = e.code
                jindouDKInfoData.value = StateData.Error(code, msg)
            }
            .collect { bodyBean ->
                jindouDKInfoData.value = StateData.Success(bodyBean)
            }
    }
}
