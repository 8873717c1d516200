/*
 * Sends the Alipay authorization request for AddCashBankViewModel and publishes Loading, Success
 * or Error into authAlipayData. With POST, the params are wrapped together with mid into a JSON
 * body, either signed and encrypted or converted in plain form, and the token header is added only
 * when a token exists. In encrypted mode the raw response string is read, its code is checked,
 * data is decrypted with an RSA-decrypted key, and the result is parsed into AlipayAuthBean. In
 * plain mode ResponseParser yields the bean. Request failures reach the flow's catch and go
 * through getMsg and getCode.
 */
package com.hd.zxc.ui.page.mine.cashbank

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
import com.hd.zxc.bean.AlipayAuthBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.getContext

import java.util.LinkedHashMap

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.parse.SimpleParser

/**
 * 支付宝授权
 */
internal suspend fun AddCashBankViewModel.requestAuthAlipay(
    vararg params: Pair<String, Any?>
) {
    val url = UrlUtils.authAlipay
    val token = AccountUtils.getToken()
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    // This one flag sets both the request body shape and the parser used on the response, so the
    // two halves below must agree.
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid

    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // For duplicate keys, toMap keeps the last value.
            val paramsMap = params.toMap().toMutableMap()
            val param: RxHttpJsonParam
            if (encrypted) {
                // 加密请求：签名、密文和加密后的密钥一起提交
                val finalParam = DataConvertUtil.converParamMap(getContext(), paramsMap)
                val dataMap = LinkedHashMap<String, Any>()
                dataMap["mid"] = mid
                // These !! calls throw if the converter's map lacks sign, encryptStr or
                // encryptedKey; that happens before the flow, so it escapes this function instead
                // of becoming StateData.Error.
                dataMap["sign"] = finalParam["sign"]!!
                dataMap["body"] = finalParam["encryptStr"]!!
                dataMap["encryptedKey"] = finalParam["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token sends no X-Access-Token header; any other value is sent
                // unchanged.
                param = if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                val converParamMap = DataConvertUtil.convertParams2(getContext(), paramsMap)
                val dataMap = LinkedHashMap<String, Any>()
                dataMap["mid"] = mid
                dataMap["body"] = converParamMap
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                param = if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
            param
        }

        // GET, DELETE and PUT send the raw params with no mid wrapper, encryption or token header.
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }

    if (encrypted) {
        // The body is read as a plain string so that code, msg and data can be checked before
        // decryption.
        val await = http.toParser(object : SimpleParser<String>() {})
        flow {
            emit(await.await())
        }.onStart {
            authAlipayData.value = StateData.Loading
        }.catch { e ->
            val msg = getMsg(e)
            val code = getCode(e)
            authAlipayData.value = StateData.Error(code, msg)
        }.collect { value ->
            LogUtil.debugInfo("onSuccess", value)
            try {
                // Gson reads JSON numbers in a raw Map as Double, so a numeric 0 prints as "0.0";
                // only the string "0" counts as success.
                val responseObj: Map<*, *> = Gson().fromJson(value, Map::class.java)
                val code = responseObj["code"]?.toString() ?: ""
                val msg = responseObj["msg"]?.toString() ?: ""
                // A missing data field becomes "{}" and skips decryption.
                val data = responseObj["data"]?.toString() ?: "{}"
                if (code == "0") {
                    // Empty payloads are not decrypted: a parsed empty object prints as "{}" and
                    // an empty array as "[]", and either is parsed as "{}".
                    val json: String? = if (data != "[]" && data != "{}") {
                        val encryptedKey = responseObj["encryptedKey"]?.toString() ?: ""
                        // The response's own encryptedKey is RSA-decrypted to get the AES key for
                        // data.
                        AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                    } else {
                        "{}"
                    }
                    // A null decryption result is reported as DECRYPT_ERROR.
                    if (json != null) {
                        val type = object : TypeToken<AlipayAuthBean>() {}.type
                        val parsedData: AlipayAuthBean = Gson().fromJson(json, type)
                        authAlipayData.value = StateData.Success(parsedData)
                    } else {
                        authAlipayData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常")
                    }
                } else {
                    // handlerNetworkError runs only when httpConfig is set. toInt throws for codes
                    // such as "" or "1.0", which lands in the Exception branch as DECRYPT_ERROR.
                    httpConfig?.handlerNetworkError(code.toInt())
                    authAlipayData.value = StateData.Error(code, msg)
                }
            } catch (e: JsonSyntaxException) {
                // JsonSyntaxException is caught before Exception because it is a subclass.
                authAlipayData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: " + e.message)
            } catch (e: Exception) {
                authAlipayData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: " + e.message)
            }
        }
    } else {
        val await = http.toParser(object : ResponseParser<AlipayAuthBean>() {})
        flow {
            emit(await.await())
        }.onStart {
            authAlipayData.value = StateData.Loading
        }.catch { e ->
            val msg = getMsg(e)
            val code = getCode(e)
            authAlipayData.value = StateData.Error(code, msg)
        }.collect {
            authAlipayData.value = StateData.Success(it)
        }
    }
}
