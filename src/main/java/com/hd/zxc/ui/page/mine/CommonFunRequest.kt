/*
 * Sends the given parameters as a POST to the common-function URL and publishes Loading, then
 * Success with a List<CommonFunBean> or Error, on the view model's commonFunData. When
 * LNLibs.isEncrypted is set, DataConvertUtil turns the parameters into a signed, encrypted
 * envelope. The response is then read as raw text and parsed with Gson, and its data is
 * AES-decrypted with a key recovered through decryptDataRSA. Otherwise the parameters go
 * unencrypted under body, and ResponseParser turns the response straight into the list. Either way
 * the X-Access-Token header is added only when the stored token is non-empty.
 */
package com.hd.zxc.ui.page.mine

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.ResponseParser
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.CommonFunBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * Suspends until the response has been handled and a final state has been written to
 * commonFunData.
 */
suspend fun MineViewModel.commonFunRequest(vararg params: Pair<String, Any>) {
    val mUrl = UrlUtils.commonFun
    val token = AccountUtils.getToken()
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val isEncrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http = when (method) {
        HttpUtils.Method.POST -> {
            // toMap keeps the last value for a repeated key, so ("a",1),("a",2) sends a=2.
            val map: MutableMap<String, Any> = params.toMap().toMutableMap()
            var http: RxHttp<*, *>
            if (isEncrypted) {
                val encrypMap = DataConvertUtil.converParamMap(context, map)
                val realParam = mutableMapOf<String, Any?>()
                realParam["mid"] = mid
                // These !! assertions run before the flow starts, so a missing sign, encryptStr or
                // encryptedKey throws to the caller without any Loading or Error state being set.
                realParam["sign"] = encrypMap["sign"]!!
                realParam["body"] = encrypMap["encryptStr"]!!
                realParam["encryptedKey"] = encrypMap["encryptedKey"]!!
                val json = realParam.toJson()
                LogUtil.debugInfo("dataJson",json)
                // An empty token leaves the X-Access-Token header off the request entirely.
                if (token == ""){
                    http =  RxHttp.postJson(mUrl).addAll(json)
                } else {
                    http =  RxHttp.postJson(mUrl).addAll(json).addHeader("X-Access-Token",token)
                }
            } else {
                val headParam = mutableMapOf<String, Any?>()
                // Unlike the encrypted branch, this envelope carries only mid and the converted
                // parameters, with no sign or encryptedKey.
                val paramMap = DataConvertUtil.convertParams2(context, map)
                headParam["mid"] = mid
                headParam["body"] = paramMap
                val json = headParam.toJson()
                LogUtil.debugInfo("dataJson",json)
                if (token == ""){
                    http =  RxHttp.postJson(mUrl).addAll(json)
                } else {
                    http =  RxHttp.postJson(mUrl).addAll(json).addHeader("X-Access-Token",token)
                }
            }
            http
        }

        HttpUtils.Method.GET -> {
            RxHttp.get(mUrl).addAllQuery(params.toMap())
        }

        HttpUtils.Method.PUT -> {
            RxHttp.putForm(mUrl).addAll(params.toMap())
        }

        HttpUtils.Method.DELETE -> {
            RxHttp.deleteForm(mUrl).addAll(params.toMap())
        }
    }

    // The same isEncrypted flag picks both the request envelope and the response parsing, so the
    // two always match.
    if (isEncrypted) {
        // Raw response text; code, msg and encrypted data are unpacked below
        val deferred = http.toParser(object : SimpleParser<String>() {})
        // Awaiting inside the flow sends request failures to catch, which maps them to Error using
        // the code and msg extensions.
        flow {
            val result = deferred.await()
            emit(result)
        }.onStart {
            commonFunData.value = StateData.Loading
        }.catch {
            commonFunData.value = StateData.Error(it.code, it.msg)
        }.collect {
            LogUtil.debugInfo(
                "onSuccess",
                it,
            )
            try {
                // 先解析 JSON 为 Map
                val gson = Gson()
                // The body is parsed into an untyped Map first, because data may be encrypted text
                // rather than JSON.
                val resultMap = gson.fromJson(it, Map::class.java)

                // 检查 code 字段
                val code = resultMap["code"]?.toString() ?: ""
                val description = resultMap["msg"]?.toString() ?: ""

                // Only the code string "0" counts as success; any other code, including an empty
                // one, falls through to the error branch.
                when (code) {
                    "0" -> {
                        // 尝试获取 data 字段
                        val dataStr = resultMap["data"]?.toString() ?: "{}"
                        // A missing data field defaults to "{}". An empty map or list from Gson
                        // prints as "{}" or "[]", so these cases publish an empty list without
                        // decrypting.
                        if (dataStr == "[]" || dataStr == "{}"){
                            val typeOfT = object : TypeToken<List<CommonFunBean>>() {}.type
                            val result: List<CommonFunBean> = gson.fromJson("[]", typeOfT)
                            commonFunData.value = StateData.Success(result)
                        } else {
                            // The response's own encryptedKey is unwrapped by decryptDataRSA, and
                            // the result serves as the AES passphrase for data.
                            val camKey = resultMap["encryptedKey"]?.toString() ?: ""
                            val passString = DataConvertUtil.decryptDataRSA(camKey)
                            val decrypted = AESUtil.Decrypt(dataStr,passString)
                            LogUtil.debugInfo(
                                "decrypted",
                                decrypted,
                            )
                            // A null result is published as DECRYPT_ERROR.
                            if (decrypted != null) {
                                val typeOfT = object : TypeToken<List<CommonFunBean>>() {}.type
                                val result: List<CommonFunBean> = gson.fromJson(decrypted, typeOfT)
                                commonFunData.value = StateData.Success(result)
                            } else {
                                commonFunData.value = StateData.Error(
                                    "DECRYPT_ERROR",
                                    "数据解密失败"
                                )
                            }
                        }
                    }
                    else -> {
                        // code.toInt throws for a non-numeric code. For example, "" lands in the
                        // generic catch below and becomes DECRYPT_ERROR instead of a server error.
                        httpConfig?.handlerNetworkError(code.toInt())
                        commonFunData.value = StateData.Error(
                            code,
                            description
                        )
                    }
                }
            } catch (e: JsonSyntaxException) {
                // JsonSyntaxException is caught before Exception because it is a subclass; the
                // reverse order would hide PARSE_ERROR.
                commonFunData.value = StateData.Error(
                    "PARSE_ERROR",
                    "JSON解析失败: ${e.message}"
                )
                LogUtil.debugInfo(
                    "PARSE_ERROR",
                    "JSON解析失败: ${e.message}",
                )
            } catch (e: Exception) {
                // Any other failure, such as in decryptDataRSA, AESUtil.Decrypt or toInt, is
                // published as DECRYPT_ERROR.
                commonFunData.value = StateData.Error(
                    "DECRYPT_ERROR",
                    "数据处理异常: ${e.message}"
                )
                LogUtil.debugInfo(
                    "DECRYPT_ERROR",
                    "数据处理异常: ${e.message}",
                )
            }
        }
    } else {
        // ResponseParser yields the typed list directly, so no code check or decryption happens in
        // this branch.
        val deferred =
            http.toParser(object : ResponseParser<List<CommonFunBean>>() {})
        flow {
            val result = deferred.await()
            emit(result)
        }.onStart {
            commonFunData.value = StateData.Loading
        }.catch { error ->
            commonFunData.value = StateData.Error(error.code, error.msg)
        }.collect {
            // The parsed list is published unchanged.
            commonFunData.value = StateData.Success(it)
        }
    }
}
