/*
 * Sends a login request to UrlUtils.userLoginWX built from the given parameters, waits for it
 * inside a flow, and writes the result to userLoginWXData: first StateData.Loading, then Success
 * or Error. LNLibs.isEncrypted decides both the shape of the request body and how the reply is
 * handled. Encrypted calls send a signed, encrypted payload and receive a raw string, which is
 * parsed and decrypted here. Plain calls send the converted params and let ResponseParser build
 * the WXLoginBean directly.
 */
package com.hd.zxc.ui.page.mine.bussiness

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
import com.hd.zxc.bean.WXLoginBean
import com.hd.zxc.config.UrlUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * Suspends until the request finishes and every state has been written to userLoginWXData.
 */
internal suspend fun BusViewModel.requestUserLoginWX(vararg params: Pair<String, Any?>) {
    val url = UrlUtils.userLoginWX
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val isEncrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    // Because token is the literal "token", the token == "" checks are never true, so the
    // X-Access-Token header is always added.
    val token = "token"
    // With method fixed to POST, only the POST branch runs; the GET, DELETE and PUT branches would
    // send the raw params without conversion or wrapping.
    val request: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val paramMap = params.toMap().toMutableMap()
            if (isEncrypted){
                val forMatParams = DataConvertUtil.converParamMap(context, paramMap)
                val map : MutableMap<String, Any> = mutableMapOf()
                map["mid"] = mid
                // Each !! throws if the converter result lacks that key; this happens before the
                // flow starts, so no Loading or Error state is posted and the exception leaves the
                // function.
                map["sign"] = forMatParams["sign"]!!
                map["body"] = forMatParams["encryptStr"]!!
                map["encryptedKey"] = forMatParams["encryptedKey"]!!
                // The result is one JSON object with mid, sign, body and encryptedKey, which
                // addAll turns into the fields of the JSON request body.
                val dataJson = map.toJson()
                LogUtil.debugInfo("dataJson",dataJson)
                if (token == ""){
                    RxHttp.postJson(url)
                        .addAll(dataJson)
                }else{
                    RxHttp.postJson(url)
                        .addAll(dataJson)
                        .addHeader("X-Access-Token",token)//鉴权
                }
            }else{
                val forMatParams = DataConvertUtil.convertParams2(context, paramMap)
                val map : MutableMap<String, Any> = mutableMapOf()
                map["mid"] = mid
                // Without encryption, the converted params are nested under body, next to mid,
                // with no sign or key.
                map["body"] = forMatParams
                val dataJson = map.toJson()
                LogUtil.debugInfo("dataJson",dataJson)
                if (token == ""){
                    RxHttp.postJson(url)
                        .addAll(dataJson)
                }else{
                    RxHttp.postJson(url)
                        .addAll(dataJson)
                        .addHeader("X-Access-Token",token)//鉴权
                }
            }
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }

    if (isEncrypted){
        // 加密响应按原始字符串接收，再自行解密
        val await = request.toParser(object : SimpleParser<String>() {})
        // catch only sees failures upstream of collect, such as network errors or await failures;
        // exceptions thrown inside emit are handled by its own try block.
        flow { emit(await.await()) }
            .onStart { userLoginWXData.value = StateData.Loading }
            .catch { throwable ->
                val error = StateData.Error<WXLoginBean>(throwable.code, throwable.msg)
                userLoginWXData.value = error
            }
            .collect(object :FlowCollector<String>{
                override suspend fun emit(value: String) {
                    val it = value
                    LogUtil.debugInfo("onSuccess",it)
                    try {
                        // 使用通用的 Map 来解析响应结构
                        val gson = Gson()
                        val responseMap: Map<*, *> = gson.fromJson(it, Map::class.java)

                        // 提取各个字段，处理可能的类型转换问题
                        val code = responseMap["code"]?.toString() ?: ""
                        val msg = responseMap["msg"]?.toString() ?: ""
                        // A missing data field defaults to "{}" and is treated as empty; otherwise
                        // its toString form is used as the ciphertext.
                        val dataString = responseMap["data"]?.toString() ?: "{}"
                        if (code == "0"){
                            if (dataString != "[]" && dataString != "{}") {
                                // When encryptedKey is missing, an empty string is passed to the
                                // RSA step.
                                val encryptedKey = if(responseMap["encryptedKey"] != null){
                                    responseMap["encryptedKey"].toString()
                                }else{
                                    ""
                                }
                                // The response key is RSA-decrypted first, and the result is then
                                // used as the AES key for data.
                                val rsaKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                                val decrypted = AESUtil.Decrypt(dataString, rsaKey)
                                LogUtil.debugInfo("decrypted",decrypted)
                                // A null decryption result posts DECRYPT_ERROR.
                                if (decrypted != null) {
                                    val type = object : TypeToken<WXLoginBean>() {}.type
                                    val dataBean : WXLoginBean = Gson().fromJson(decrypted, type)
                                    userLoginWXData.value = StateData.Success(dataBean)
                                } else {
                                    userLoginWXData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                                }

                            } else {
                                // Empty data ("{}" or "[]") still posts Success, with a
                                // WXLoginBean parsed from "{}".
                                val type = object : TypeToken<WXLoginBean>() {}.type
                                val dataBean : WXLoginBean = Gson().fromJson("{}", type)
                                userLoginWXData.value = StateData.Success(dataBean)
                            }

                        }else{
                            // A non-numeric code such as "" makes parseInt throw
                            // NumberFormatException, which the Exception handler below posts as
                            // DECRYPT_ERROR; handlerNetworkError is skipped when httpConfig is
                            // null.
                            httpConfig?.handlerNetworkError(Integer.parseInt(code))
                            userLoginWXData.value = StateData.Error(code, msg)
                        }
                    } catch (e: JsonSyntaxException) {
                        val error = StateData.Error<WXLoginBean>("PARSE_ERROR", "JSON解析失败: ${e.message}")
                        userLoginWXData.value = error
                        LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
                    } catch (e: Exception) {
                        val error = StateData.Error<WXLoginBean>("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                        userLoginWXData.value = error
                        LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                    }
                }

            })
    }else{
        // In the plain path, ResponseParser produces the WXLoginBean itself, and anything it
        // throws reaches the catch as an Error state.
        val await = request.toParser(object : ResponseParser<WXLoginBean>() {})
        flow { emit(await.await()) }
            .onStart { userLoginWXData.value = StateData.Loading }
            .catch { throwable ->
                val error = StateData.Error<WXLoginBean>(throwable.code, throwable.msg)
                userLoginWXData.value = error
            }
            .collect {
                userLoginWXData.value = StateData.Success(it)
            }
    }
}
