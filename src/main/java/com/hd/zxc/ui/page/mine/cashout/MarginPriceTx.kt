/*
 * Sends the margin cash-out request as a JSON POST and reports its progress on marginPriceTxData
 * as Loading, then Success or Error. The parameter pairs are wrapped in a body keyed by mid,
 * either encrypted with sign and encryptedKey or converted as is, depending on LNLibs.isEncrypted.
 * The same flag picks how the reply is read: when encrypted, the raw envelope is parsed and its
 * data decrypted by hand; otherwise a ResponseParser yields the String result directly. It must
 * run in a coroutine and suspends until the reply has been handled.
 */
package com.hd.zxc.ui.page.mine.cashout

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
 * 保证金提现请求：按加密配置组装参数，结果写入 marginPriceTxData
 */
internal suspend fun CashOutViewModel.marginPriceTxRequest(vararg params: Pair<String, Any?>) {
    val url = UrlUtils.marginPriceTx
    // An empty token sends the request without the X-Access-Token header; any other value goes out
    // in that header.
    val token = AccountUtils.getToken()
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid

    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // toMap keeps the last value for a repeated key, so duplicate pairs collapse to one
            // entry.
            val map = params.toMap().toMutableMap()
            val param: RxHttpJsonParam
            if (encrypted) {
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                // These values come from converParamMap; the !! makes a missing sign, encryptStr
                // or encryptedKey throw here, before Loading is ever set.
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // addAll takes the JSON text of dataMap, so the body's top-level keys are mid,
                // sign, body and encryptedKey.
                param = if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                // In plain mode body holds the converted parameter map instead of an encrypted
                // string, and no sign or key is sent.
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

    // The same encryption flag decides how the reply is read, so request and response modes always
    // match.
    if (encrypted) {
        // SimpleParser returns the raw body text, leaving envelope checks and decryption to the
        // collect block below.
        val await = http.toParser(object : SimpleParser<String>() {})
        // onStart sets Loading before the await runs; catch only covers the upstream await, so
        // failures inside collect are handled by the try block instead.
        flow { emit(await.await()) }
            .onStart { marginPriceTxData.value = StateData.Loading }
            .catch { throwable ->
                marginPriceTxData.value = StateData.Error(throwable.code, throwable.msg)
            }
            .collect { value ->
                LogUtil.debugInfo("onSuccess", value)
                try {
                    // Gson reads bare JSON numbers in a raw Map as Double, so a numeric code of 0
                    // prints as 0.0; the success test below compares text and matches only a code
                    // that prints as 0.
                    val responseObj = Gson().fromJson(value, Map::class.java)
                    val code = responseObj["code"]?.toString() ?: ""
                    val msg = responseObj["msg"]?.toString() ?: ""
                    // A missing data key becomes {}; an empty object or array prints as {} or []
                    // and is posted as Success without decryption.
                    val data = responseObj["data"]?.toString() ?: "{}"

                    if (code == "0") {
                        if (data == "[]" || data == "{}") {
                            marginPriceTxData.value = StateData.Success(data)
                        } else {
                            // 获取加密密钥并解密
                            val encryptedKey = responseObj["encryptedKey"]?.toString() ?: ""
                            // The AES key is first recovered from encryptedKey through
                            // decryptDataRSA, then used on the data text; a null result is
                            // reported as DECRYPT_ERROR.
                            val decryptedData =
                                AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                            LogUtil.debugInfo("decrypted", decryptedData)
                            decryptedData?.let {
                                val type = object : TypeToken<String>() {}.type
                                // The decrypted text is read back through Gson as a String; a
                                // parse failure ends in the JsonSyntaxException catch as
                                // PARSE_ERROR.
                                val parsedData: String = Gson().fromJson(it, type)
                                marginPriceTxData.value = StateData.Success(parsedData)
                            } ?: run {
                                marginPriceTxData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                            }
                        }
                    } else {
                        // The code goes to the network error handler before Error is posted; a
                        // code that toInt cannot read throws and ends in the generic catch as
                        // DECRYPT_ERROR.
                        httpConfig?.handlerNetworkError(code.toInt())
                        marginPriceTxData.value = StateData.Error(code, msg)
                    }
                } catch (e: JsonSyntaxException) {
                    marginPriceTxData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
                    LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
                } catch (e: Exception) {
                    marginPriceTxData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                    LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                }
            }
    } else {
        // Plain mode relies on ResponseParser to read the envelope; whatever it returns is posted
        // as Success unchanged.
        val await = http.toParser(object : ResponseParser<String>() {})
        flow { emit(await.await()) }
            .onStart { marginPriceTxData.value = StateData.Loading }
            .catch { throwable ->
                marginPriceTxData.value = StateData.Error(throwable.code, throwable.msg)
            }
            .collect {
                marginPriceTxData.value = StateData.Success(it)
            }
    }
}
