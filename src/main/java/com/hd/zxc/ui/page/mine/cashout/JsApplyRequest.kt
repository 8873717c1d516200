/*
 * Sends the jsApply call as a POST for the cash-out view model and reports its progress through
 * jsApplyData as Loading, then Success or Error. The library's encryption flag decides how the
 * body is built and how the reply is read. Encrypted calls send signed, encrypted params with the
 * mid; their reply's code is checked, its key is RSA-unwrapped and its data is AES-decrypted.
 * Plain calls send the converted params with the mid and post the parsed result directly. The
 * function suspends until the response has been handled.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.ResponseParser
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.getContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * Api请求：jsApply 接口
 */
suspend fun CashOutViewModel.jsApplyRequest(vararg params: Pair<String, Any?>) {
    val url = UrlUtils.jsApply
    val token = AccountUtils.getToken()
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.getHttpConfig()
    val encrypted = LNLibs.isEncrypted()
    val mid = LNLibs.getMid()

    // 根据请求方式构建请求，POST 时按是否加密组装请求体
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // Pairs collapse into a map, so a key repeated in params keeps only its last value.
            val body = params.toMap().toMutableMap()
            if (encrypted) {
                val converParamMap = DataConvertUtil.converParamMap(getContext(), body)
                val dataMap = mutableMapOf<String, Any>()
                dataMap["mid"] = mid
                // Each of sign, encryptStr and encryptedKey must be in the converted map; a
                // missing one throws NullPointerException here, before the flow starts, so no
                // Loading or Error state is posted and the exception leaves this function.
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token sends the request without the X-Access-Token header.
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                val converParamMap = DataConvertUtil.convertParams2(getContext(), body)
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

    // The same flag that chose the body format also chooses the parser, so request and reply
    // handling always match.
    if (encrypted) {
        // 使用 Flow 实现响应式数据流
        val await = http.toParser(object : SimpleParser<String>() {})
        // The cold flow runs the request only when collect below is reached; onStart posts Loading
        // first, and catch sees only failures of the request itself, not of the collect block,
        // which is why that block has its own try/catch.
        flow { emit(await.await()) }
            .onStart {
                jsApplyData.value = StateData.Loading
            }.catch { e ->
                val errorMsg = e.getMsg()
                val errorCode = e.getCode()
                jsApplyData.value = StateData.Error(errorCode, errorMsg)
            }.collect {
                LogUtil.debugInfo("onSuccess", it)

                try {
                    // 1. 解析基础响应
                    val baseResponse = Gson().fromJson(it, Map::class.java)
                    // Missing code and msg fall back to empty strings, and a missing data falls
                    // back to "{}", which the next check treats as empty.
                    val code = baseResponse["code"]?.toString() ?: ""
                    val msg = baseResponse["msg"]?.toString() ?: ""
                    val encryptedData = baseResponse["data"]?.toString() ?: "{}"

                    if (code == "0") {
                        // 2. 检查 data 是否为空数组或空对象
                        if (encryptedData == "[]" || encryptedData == "{}") {
                            // 直接转发原始数据
                            jsApplyData.value = StateData.Success(encryptedData)
                        }
                         else {
                            // 3. 提取加密密钥
                            val encryptedKey = baseResponse["encryptedKey"]?.toString() ?: ""
                            // 4. 解密数据
                            val decryptedJson = encryptedData.let {
                                // The encryptedKey field is first RSA-decrypted to get the AES
                                // key, which then decrypts data; a missing field passes an empty
                                // string.
                                AESUtil.Decrypt(
                                    it,
                                    DataConvertUtil.decryptDataRSA(encryptedKey)
                                )
                            }
                            // If decryption yields null, DECRYPT_ERROR is posted.
                            LogUtil.debugInfo("decrypted", decryptedJson)
                            // 5. 解析为目标数据类
                            decryptedJson?.let { json ->
                                // 使用 TypeToken 处理泛型
                                val type = object : TypeToken<String>() {}.type
                                // The decrypted text must be a JSON string or primitive; an object
                                // or array makes Gson throw JsonSyntaxException, which ends in
                                // PARSE_ERROR.
                                val data: String = Gson().fromJson(json, type)
                                jsApplyData.value = (StateData.Success(data))
                            } ?: run {
                                jsApplyData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                            }
                        }
                    } else {
                        // code must parse as an Int here; a blank or non-numeric code throws
                        // NumberFormatException, which the generic catch turns into DECRYPT_ERROR
                        // instead of posting this code and msg.
                        httpConfig?.handlerNetworkError(code.toInt())
                        // 错误状态
                        jsApplyData.value = (StateData.Error(code, msg))
                    }
                } catch (e: JsonSyntaxException) {
                    // 处理 JSON 解析异常
                    jsApplyData.value = (StateData.Error(
                        "PARSE_ERROR",
                        "JSON解析失败: ${e.message}"
                    ))
                    LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
                } catch (e: Exception) {
                    // 处理其他异常
                    jsApplyData.value = (StateData.Error(
                        "DECRYPT_ERROR",
                        "数据处理异常: ${e.message}"
                    ))
                    // Every other failure in the block, including decryption, key or number
                    // parsing errors, lands here under the DECRYPT_ERROR code.
                    LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                }
            }
    } else {
        // In the plain path the body goes through ResponseParser and whatever it returns is posted
        // as Success without further checks.
        val await = http.toParser(object : ResponseParser<String>() {})
        flow { emit(await.await()) }
            .onStart {
                jsApplyData.value = StateData.Loading
            }.catch { e ->
                val errorMsg = e.getMsg()
                val errorCode = e.getCode()
                jsApplyData.value = StateData.Error(errorCode, errorMsg)
            }.collect {
                jsApplyData.value = StateData.Success(it)
            }
    }
}
