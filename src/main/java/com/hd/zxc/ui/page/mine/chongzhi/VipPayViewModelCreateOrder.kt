/*
 * Sends the VIP order request and reports its progress and result through the view model's
 * createOrderData. The parameters are wrapped with the mid, either as a signed, encrypted body or
 * as a converted plain body. An X-Access-Token header is added only when a token exists. The call
 * runs inside a flow: its onStart posts Loading before the request, and its catch maps request
 * failures to Error. In encrypted mode the raw string is decoded the same way ResponseCollector
 * does it, but into ChongzhiOrderBean. Otherwise ResponseParser yields the bean directly.
 */
package com.hd.zxc.ui.page.mine.chongzhi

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
import com.hd.zxc.bean.ChongzhiOrderBean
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
 * 下单支付接口
 */
suspend fun VipPayViewModel.createOrderRequest(vararg params: Pair<String, Any?>) {
    // 请求接口
    val url = UrlUtils.createVipPayOrder
    val token = AccountUtils.getToken()
    // This is fixed to POST, so the when below always builds the JSON POST request.
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val isEncrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http = when (method) {
        HttpUtils.Method.POST -> {
            val pmsMap = params.toMap().toMutableMap()
            if (isEncrypted) {
                // converParamMap must supply sign, encryptStr and encryptedKey. If any is missing,
                // the !! below throws before the flow starts, so createOrderData is not updated
                // and the exception leaves this function.
                val pmsMap1 = DataConvertUtil.converParamMap(context, pmsMap)
                val dataJson = mapOf<String, Any>("mid" to mid, "sign" to pmsMap1["sign"]!!, "body" to pmsMap1["encryptStr"]!!, "encryptedKey" to pmsMap1["encryptedKey"]!!).toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // With an empty token the request goes out without the X-Access-Token header.
                if (token == "") {
                    RxHttp.postJson(url).addAll(dataJson)
                } else {
                    RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }
            } else {
                // Unencrypted mode sends only the mid and the converted parameters, with no sign
                // and no key.
                val pmsMap2 = DataConvertUtil.convertParams2(context, pmsMap)
                val dataJson = mapOf<String, Any>("mid" to mid, "body" to pmsMap2).toJson()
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

    if (isEncrypted) {
        // toParser only prepares the call. The request is sent when await() runs inside the flow,
        // after onStart has already posted Loading.
        val await = http.toParser(StringParser())
        flow {
            emit(await.await())
        }.onStart {
            // 请求前
            createOrderData.value = StateData.Loading

        }.catch { e ->
            createOrderData.value = StateData.Error(e.code, e.msg)
        }.collect { response ->
            // 请求成功
            LogUtil.debugInfo("onSuccess", response)
            try {
                val responseBean = Gson().fromJson(response, Map::class.java) as Map<String, Any>
                val code = responseBean["code"]?.toString() ?: ""
                val msg = responseBean["msg"]?.toString() ?: ""
                // A missing data field reads as "{}", and empty objects or arrays print as "{}" or
                // "[]". All of these fall into the empty-bean branch.
                val data = responseBean["data"]?.toString() ?: "{}"


                if (code == "0") {
                    if (data != "[]" && data != "{}") {
                        val encryptedKey = responseBean["encryptedKey"]?.toString() ?: ""
                        val plainData = AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                        LogUtil.debugInfo("decrypted", plainData)
                        // A null result posts DECRYPT_ERROR.
                        if (plainData != null) {
                            val result: ChongzhiOrderBean = Gson().fromJson(plainData, object : TypeToken<ChongzhiOrderBean>() {}.type)
                            createOrderData.value = StateData.Success(result)
                        } else {
                            createOrderData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                        }
                    } else {
                        // A "[]" here is read as "{}", so it also gives an empty bean.
                        val result: ChongzhiOrderBean = Gson().fromJson("{}", object : TypeToken<ChongzhiOrderBean>() {}.type)
                        createOrderData.value = StateData.Success(result)
                    }
                } else {
                    // 网络错误处理
                    httpConfig?.handlerNetworkError(code.toInt())
                    // A non-integer code makes toInt throw before this line, so the generic catch
                    // posts DECRYPT_ERROR instead.
                    createOrderData.value = StateData.Error(code, msg)
                }
            } catch (e: JsonSyntaxException) {
                // The JsonSyntaxException clause has to stay before the general Exception clause,
                // or it would never be reached.
                createOrderData.value = StateData.Error(
                    "PARSE_ERROR", "JSON解析失败: ${e.message}"
                )
                LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
            } catch (e: Exception) {
                createOrderData.value = StateData.Error(
                    "DECRYPT_ERROR", "数据处理异常: ${e.message}"
                )
                LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            }
        }
    } else {
        // ResponseParser decodes the body into ChongzhiOrderBean itself, so no decryption step
        // runs in this branch.
        val await = http.toParser(object : ResponseParser<ChongzhiOrderBean>() {})
        flow {
            emit(await.await())
        }.onStart {
            // 请求前
            createOrderData.value = StateData.Loading

        }.catch { e ->
            createOrderData.value = StateData.Error(e.code, e.msg)
        }.collect { bean ->
            // 请求成功
            createOrderData.value = StateData.Success(bean)
        }
    }
}
