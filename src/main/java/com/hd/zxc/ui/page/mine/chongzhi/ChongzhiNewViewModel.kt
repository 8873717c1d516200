/*
 * Fetches the recharge product group list and publishes its loading, success and error states
 * through one LiveData. chongzhiListNew builds an RxHttp request from the given pairs. For POST it
 * wraps them in a mid/body JSON envelope, which is signed and encrypted when LNLibs.isEncrypted is
 * set. The response is awaited inside a flow: onStart sets Loading and catch turns request
 * failures into Error. In encrypted mode the raw string is parsed by hand and its data field is
 * AES-decrypted with an RSA-recovered key; otherwise ResponseParser yields the bean directly.
 */
package com.hd.zxc.ui.page.mine.chongzhi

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
import com.hd.zxc.bean.ChongzhiProductGroupBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * 新充值列表ViewModel
 */
class ChongzhiNewViewModel : BaseViewModel() {

    /**
     * Each call sets Loading when its flow starts, then a Success or an Error value.
     */
    val chongzhiListNewData = MutableLiveData<StateData<ChongzhiProductGroupBean>>()

    /**
     * Pairs become a map via toMap, so with a duplicate key the last value wins.
     */
    fun chongzhiListNew(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = UrlUtils.chongzhiListNew
            val token = AccountUtils.getToken()
            val method = HttpUtils.Method.POST
            val httpConfig = LNLibs.httpConfig
            val encrypted = LNLibs.isEncrypted
            val mid = LNLibs.mid
            val http: RxHttp<*, *> = when (method) {
                HttpUtils.Method.POST -> {
                    val map = params.toMap().toMutableMap()
                    if (encrypted) {
                        val paramMap = DataConvertUtil.converParamMap(context, map)
                        val dataMap = LinkedHashMap<String, Any?>()
                        dataMap["mid"] = mid
                        // The !! calls require converParamMap to return sign, encryptStr and
                        // encryptedKey; a missing one throws here, before the flow exists, so the
                        // flow's catch never sees it.
                        dataMap["sign"] = paramMap["sign"]!!
                        dataMap["body"] = paramMap["encryptStr"]!!
                        dataMap["encryptedKey"] = paramMap["encryptedKey"]!!
                        val dataJson = dataMap.toJson()
                        LogUtil.debugInfo("dataJson", dataJson)
                        // With an empty token the request goes out without the X-Access-Token
                        // header.
                        if (token == "") RxHttp.postJson(url).addAll(dataJson)
                        else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                    } else {
                        // The unencrypted envelope carries the converted parameters as a nested
                        // body object, with no sign or key fields.
                        val converParamMap = DataConvertUtil.convertParams2(context, map)
                        val dataMap = LinkedHashMap<String, Any?>()
                        dataMap["mid"] = mid
                        dataMap["body"] = converParamMap
                        val dataJson = dataMap.toJson()
                        LogUtil.debugInfo("dataJson", dataJson)
                        if (token == "") RxHttp.postJson(url).addAll(dataJson)
                        else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                    }
                }
                // These branches send the raw pairs as query or form fields, without the mid/body
                // envelope or any encryption.
                HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
                HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
                HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
            }
            if (encrypted) {
                // 加密模式下返回原始JSON，data需用RSA解出的密钥做AES解密
                val await = http.toParser(object : SimpleParser<String>() {})
                // Wrapping await in a flow lets onStart publish Loading before the request
                // completes, and lets catch map any thrown error through the code and msg
                // extensions.
                flow { emit(await.await()) }
                    .onStart { chongzhiListNewData.value = StateData.Loading }
                    .catch { chongzhiListNewData.value = StateData.Error(it.code, it.msg) }
                    .collect {
                        LogUtil.debugInfo("onSuccess", it)
                        try {
                            // The body is parsed into an untyped Map, because data is an encrypted
                            // string that must be decrypted before it can be read as the bean.
                            val jsonObject = Gson().fromJson(it, Map::class.java)
                            val code = jsonObject["code"]?.toString() ?: ""
                            val msg = jsonObject["msg"]?.toString() ?: ""
                            // A missing data field defaults to "{}", so it takes the empty-data
                            // branch below.
                            val data = jsonObject["data"]?.toString() ?: "{}"

                            // A code other than "0" goes to the configured network error handler,
                            // when one is set, and is published as Error with the server's code
                            // and msg.
                            if (code != "0") {
                                httpConfig?.handlerNetworkError(code.toInt())
                                chongzhiListNewData.value = StateData.Error(code, msg)
                            } else if (data == "[]" || data == "{}") {
                                val type = object : TypeToken<ChongzhiProductGroupBean>() {}.type
                                val bean = Gson().fromJson<ChongzhiProductGroupBean>("{}", type)
                                chongzhiListNewData.value = StateData.Success(bean)
                            } else {
                                var key = ""
                                if (jsonObject["encryptedKey"] != null) {
                                    key = jsonObject["encryptedKey"].toString()
                                }
                                // The response's own encryptedKey is RSA-decrypted to obtain the
                                // AES key for data.
                                val json =
                                    AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(key))
                                LogUtil.debugInfo("decrypted", json)
                                json?.let {
                                    val type = object : TypeToken<ChongzhiProductGroupBean>() {}.type
                                    val bean = Gson().fromJson<ChongzhiProductGroupBean>(json, type)
                                    chongzhiListNewData.value = StateData.Success(bean)
                                } ?: run {
                                    chongzhiListNewData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                                }
                            }
                        } catch (e: JsonSyntaxException) {
                            val errorMsg = "JSON解析失败: ${e.message}"
                            chongzhiListNewData.value = StateData.Error("PARSE_ERROR", errorMsg)
                            LogUtil.debugInfo("PARSE_ERROR", errorMsg)
                        } catch (e: Exception) {
                            val errorMsg = "数据处理异常: ${e.message}"
                            chongzhiListNewData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
                            LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
                        }
                    }
            } else {
                // In plain mode ResponseParser unwraps the response envelope itself, and its
                // failures reach the flow's catch.
                val await = http.toParser(object : ResponseParser<ChongzhiProductGroupBean>() {})
                flow { emit(await.await()) }
                    .onStart { chongzhiListNewData.value = StateData.Loading }
                    .catch { chongzhiListNewData.value = StateData.Error(it.code, it.msg) }
                    .collect {
                        chongzhiListNewData.value = StateData.Success(it)
                    }
            }
        }
    }
}
