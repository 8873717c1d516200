/*
 * Sends the share-URL request for VipPayViewModel and publishes its progress in shareUrlData as
 * Loading, then Success or Error. The method is fixed to POST, so only the POST branch builds the
 * request: a JSON body holding mid plus either the encrypted fields or the converted params, with
 * a token header when a token exists. With encryption on, the raw response string is checked by
 * hand, and non-empty data is decrypted with an RSA-recovered AES key before mapping to
 * AppVersionBean. Otherwise ResponseParser maps the response directly.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import androidx.lifecycle.viewModelScope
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
import com.hd.zxc.bean.AppVersionBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

fun VipPayViewModel.shareUrlRequest(vararg params: Pair<String, Any?>) {
    viewModelScope.launch {
        val url = UrlUtils.shareUrl
        val token = AccountUtils.getToken()
        val method = HttpUtils.Method.POST
        val httpConfig = LNLibs.httpConfig
        val encrypted = LNLibs.isEncrypted()
        val mid = LNLibs.mid

        // The when covers every Method value; GET, DELETE and PUT send params unchanged, without
        // mid, encryption or the token header.
        val http: RxHttp<*, *> = when (method) {
            HttpUtils.Method.POST -> {
                val paramMap = params.toMap().toMutableMap()
                if (encrypted) {
                    // 加密模式：携带签名、密文及加密后的密钥
                    val converParamMap = DataConvertUtil.converParamMap(context, paramMap)
                    val dataMap = mutableMapOf<String, Any>()
                    dataMap["mid"] = mid
                    // The keys sign, encryptStr and encryptedKey must all be present in
                    // converParamMap; a missing one makes !! throw before any flow starts, so
                    // shareUrlData gets no state.
                    dataMap["sign"] = converParamMap["sign"]!!
                    dataMap["body"] = converParamMap["encryptStr"]!!
                    dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                    val dataJson = dataMap.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    // An empty token sends no X-Access-Token header; any other value is attached
                    // as that header.
                    if (token == "") RxHttp.postJson(url).addAll(dataJson)
                    else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                } else {
                    val converParamMap: Map<*, *> = DataConvertUtil.convertParams2(context, paramMap)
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

        if (encrypted) {
            // SimpleParser<String> returns the raw body, so the code/msg/data envelope can be
            // inspected before decryption.
            val await = http.toParser(object : SimpleParser<String>() {})
            // onStart sets Loading before await runs; catch turns any thrown error into Error
            // using the library msg and code extensions.
            flow { emit(await.await()) }
                .onStart { shareUrlData.value = StateData.Loading }
                .catch { shareUrlData.value = StateData.Error(msg = it.msg, code = it.code) }
                .collect { value ->
                    LogUtil.debugInfo("onSuccess", value)
                    try {
                        val responseObj: Map<*, *> = Gson().fromJson(value, Map::class.java)
                        val code = responseObj["code"]?.toString() ?: ""
                        val msg = responseObj["msg"]?.toString() ?: ""
                        // A missing data field defaults to "{}", so it takes the empty-data branch
                        // below.
                        val data = responseObj["data"]?.toString() ?: "{}"
                        if (code == "0") {
                            // Empty data is reported as Success with an AppVersionBean parsed from
                            // "{}", so its fields keep Gson defaults.
                            if (data == "[]" || data == "{}") {
                                // data为空，直接转换
                                val type = object : TypeToken<AppVersionBean>() {}.type
                                val parsedData: AppVersionBean = Gson().fromJson("{}", type)
                                shareUrlData.value = StateData.Success(parsedData)
                            } else {
                                // data不为空，需要解密处理
                                val encryptedKey = responseObj["encryptedKey"]?.toString() ?: ""
                                // The response's encryptedKey is RSA-decrypted to get the AES key,
                                // which then decrypts data; a null result becomes DECRYPT_ERROR.
                                val decrypted = AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                                LogUtil.debugInfo("decrypted", decrypted)
                                decrypted?.let {
                                    val type = object : TypeToken<AppVersionBean>() {}.type
                                    val parsedData: AppVersionBean = Gson().fromJson(it, type)
                                    shareUrlData.value = StateData.Success(parsedData)
                                } ?: run {
                                    shareUrlData.value = StateData.Error("DECRYPT_ERROR", "解密失败")
                                }
                            }
                        } else {
                            // For example, code "401" calls handlerNetworkError(401) when
                            // httpConfig is set, then posts Error("401", msg); a non-numeric code
                            // makes toInt throw and lands in the generic catch as DECRYPT_ERROR.
                            httpConfig?.handlerNetworkError(code.toInt())
                            shareUrlData.value = StateData.Error(code, msg)
                        }
                    } catch (e: JsonSyntaxException) {
                        val errorMsg = "JSON解析失败: ${e.message}"
                        shareUrlData.value = StateData.Error("PARSE_ERROR", errorMsg)
                        LogUtil.debugInfo("PARSE_ERROR", errorMsg)
                    } catch (e: Exception) {
                        val errorMsg = "数据处理异常: ${e.message}"
                        shareUrlData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
                        LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
                    }
                }
        } else {
            // ResponseParser converts the body straight into AppVersionBean, and its failures
            // reach the catch below.
            val await = http.toParser(object : ResponseParser<AppVersionBean>() {})
            flow { emit(await.await()) }
                .onStart { shareUrlData.value = StateData.Loading }
                .catch { shareUrlData.value = StateData.Error(msg = it.msg, code = it.code) }
                .collect { shareUrlData.value = StateData.Success(it) }
        }
    }
}
