/*
 * Fetches the member agreement from the server and publishes its progress and result as state
 * values in a LiveData. memberAgreement builds a JSON POST body that is either signed and
 * encrypted or plain, depending on the global encryption flag. It then awaits the response inside
 * a flow that sets Loading first and then Success or Error. In encrypted mode the raw response
 * string is parsed by hand: code "0" with non-empty data is AES-decrypted using a key recovered
 * through RSA and mapped to WebBean. In plain mode ResponseParser produces the WebBean directly.
 */
package com.hd.zxc.ui.page.webview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.base.BaseViewModel
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.ResponseParser
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.WebBean
import com.hd.zxc.config.UrlUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.`catch`
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.parse.SimpleParser

class AgreementViewModel : BaseViewModel() {
    /**
     * Observers see StateData.Loading, then Success carrying a WebBean or Error carrying a code
     * and message.
     */
    val memberAgreementData = MutableLiveData<StateData<WebBean>>()

    /**
     * Pairs are merged with toMap, so a repeated key keeps its last value, e.g. ("id" to 1, "id"
     * to 2) sends id = 2.
     */
    fun memberAgreement(
        vararg params: Pair<String, Any?>
    ) {
        // The coroutine runs in the ViewModel's rxLifeScope, so the request is tied to this
        // ViewModel's lifecycle.
        rxLifeScope.launch {
            val url = UrlUtils.memberAgreement
            val method = HttpUtils.Method.POST
            val httpConfig = LNLibs.httpConfig
            // The flag is read once so the request format and the response handling below always
            // agree for one call.
            val encrypted = LNLibs.isEncrypted
            val mid = LNLibs.mid
            // Access token defaults to empty, so no header is added
            val token = ""
            val http: RxHttp<*, *> = when (method) {
                HttpUtils.Method.POST -> {
                    val map = params.toMap().toMutableMap()
                    val param: RxHttpJsonParam = if (encrypted) {
                        // The converted map must hold "sign", "encryptStr" and "encryptedKey",
                        // because each is read with a non-null assertion.
                        val converParamMap = DataConvertUtil.converParamMap(context, map)
                        // LinkedHashMap keeps insertion order, so the JSON fields come out as mid,
                        // sign, body, encryptedKey.
                        val dataMap = LinkedHashMap<String, Any?>()
                        dataMap["mid"] = mid
                        dataMap["sign"] = converParamMap["sign"]!!
                        dataMap["body"] = converParamMap["encryptStr"]!!
                        dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                        val dataJson = dataMap.toJson()
                        LogUtil.debugInfo("dataJson", dataJson)
                        // addAll takes the serialized JSON string and adds its fields to the POST
                        // body.
                        if (token == "") RxHttp.postJson(url).addAll(dataJson)
                        else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                    } else {
                        // In plain mode the converted parameters go unsigned under "body", next to
                        // the mid.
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
            if (encrypted) {
                // The raw body is read as a String because code, msg and data must be inspected
                // before any decryption.
                val await = http.toParser(object : SimpleParser<String>() {})
                // The request runs inside the flow, so onStart posts Loading first and catch turns
                // thrown request errors into Error via their code and msg.
                flow { emit(await.await()) }
                    .onStart {
                        memberAgreementData.value = StateData.Loading
                    }
                    .catch {
                        memberAgreementData.value = StateData.Error(it.code, it.msg)
                    }
                    .collect { responseStr ->
                        LogUtil.debugInfo("onSuccess", responseStr)
                        try {
                            val responseObj = Gson().fromJson(responseStr, Map::class.java) as Map<String, Any?>
                            // The code is compared as a string, so success requires its toString
                            // to be exactly "0".
                            val code = responseObj["code"]?.toString() ?: ""
                            val msg = responseObj["msg"]?.toString() ?: ""
                            val decryptStr = responseObj["data"]?.toString() ?: "{}"
                            if (code == "0") {
                                // Empty data arrives unencrypted and gives an empty bean; a missing
                                // data node counts as "{}".
                                if (decryptStr != "[]" && decryptStr != "{}") {
                                    //0表示成功时data节点,再次解密
                                    val encryptedKey = responseObj["encryptedKey"]?.toString() ?: ""
                                    // The RSA-decrypted encryptedKey serves as the AES key for the
                                    // data; a null result is reported below as DECRYPT_ERROR.
                                    val decryptedData: String? =
                                        AESUtil.Decrypt(decryptStr, DataConvertUtil.decryptDataRSA(encryptedKey))
                                    LogUtil.debugInfo("decrypted", decryptedData)
                                    decryptedData?.let {
                                        val typeToken = object : TypeToken<WebBean>() {}.type
                                        val data: WebBean = Gson().fromJson(decryptedData, typeToken)
                                        memberAgreementData.value = StateData.Success(data)
                                    } ?: run {
                                        memberAgreementData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                                    }
                                } else {
                                    val typeToken = object : TypeToken<WebBean>() {}.type
                                    // Parsing "{}" gives a WebBean whose fields all keep their
                                    // default values, so observers still receive Success.
                                    val data: WebBean = Gson().fromJson("{}", typeToken)
                                    memberAgreementData.value = StateData.Success(data)
                                }
                            } else {
                                // A non-zero code such as "401" first goes to the configured
                                // handler as 401 if httpConfig is set, then is published as Error.
                                httpConfig?.handlerNetworkError(code.toInt())
                                memberAgreementData.value = StateData.Error(code, msg)
                            }
                        } catch (e: JsonSyntaxException) {
                            memberAgreementData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
                            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
                        } catch (e: Exception) {
                            memberAgreementData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                        }
                    }
            } else {
                // In plain mode ResponseParser unwraps the response envelope straight into a
                // WebBean, with no manual code check here.
                val await = http.toParser(object : ResponseParser<WebBean>() {})
                flow { emit(await.await()) }
                    .onStart {
                        memberAgreementData.value = StateData.Loading
                    }
                    .catch {
                        memberAgreementData.value = StateData.Error(it.code, it.msg)
                    }
                    .collect {
                        memberAgreementData.value = StateData.Success(it)
                    }
            }
        }
    }
}
