/*
 * Loads the province list and the city list for an address picker from two server endpoints, and
 * publishes Loading, then Success or Error, through two LiveData fields that the UI observes. Each
 * load function wraps its parameters in a JSON POST body with "mid" and "body". When
 * LNLibs.isEncrypted is set it also adds "sign" and "encryptedKey", and it sends the
 * X-Access-Token header only when a token is stored. In encrypted mode the raw response text is
 * unpacked by hand: code "0" with non-empty data is decrypted and mapped to beans, and any other
 * code becomes an Error. In plain mode ResponseParser yields the typed list directly, and each
 * call launches its own coroutine, so overlapping calls post to the same LiveData in whichever
 * order they finish.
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
import com.hd.zxc.bean.AddressCityBean
import com.hd.zxc.bean.AddressProvinceBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.getContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.parse.SimpleParser

/**
 * Requests run in rxLifeScope, which ties them to this ViewModel's lifetime; the two functions
 * share only the library-wide settings read at the start of each call.
 */
class AddressChoiseViewModel : BaseViewModel() {

    /**
     * Each getTypeList call posts Loading first, then exactly one Success or Error for the
     * province request.
     */
    val getTypeListData = MutableLiveData<StateData<MutableList<AddressProvinceBean>>>()
    /**
     * Params are key/value pairs for the request body; with a duplicate key, toMap keeps the last
     * value.
     */
    fun getTypeList(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val url = UrlUtils.getProvince
            // An empty token means no X-Access-Token header is added below.
            val token = AccountUtils.getToken()
            val method = HttpUtils.Method.POST
            val httpConfig = LNLibs.httpConfig
            val encrypted = LNLibs.isEncrypted
            val mid = LNLibs.mid
            val http: RxHttp<*, *> = when (method) {
                HttpUtils.Method.POST -> {
                    val map = params.toMap().toMutableMap()
                    val param: RxHttpJsonParam
                    if (encrypted) {
                        // The converted map must hold "sign", "encryptStr" and "encryptedKey"; if
                        // one is missing, the !! below throws before Loading is posted, because
                        // this runs outside the flow.
                        val converParamMap = DataConvertUtil.converParamMap(getContext(), map)
                        val dataMap = mutableMapOf<String, Any?>()
                        dataMap["mid"] = mid
                        dataMap["sign"] = converParamMap["sign"]!!
                        dataMap["body"] = converParamMap["encryptStr"]!!
                        dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                        // Resulting body has the shape {"mid":…, "sign":…, "body":…,
                        // "encryptedKey":…}, where body is the encrypted parameter string.
                        val dataJson = dataMap.toJson()
                        LogUtil.debugInfo("dataJson", dataJson)
                        param = if (token == "") RxHttp.postJson(url).addAll(dataJson)
                        else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                    } else {
                        // In plain mode the converted parameter map itself becomes "body", and no
                        // sign or key is added.
                        val converParamMap = DataConvertUtil.convertParams2(getContext(), map)
                        val dataMap = mutableMapOf<String, Any?>()
                        dataMap["mid"] = mid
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
            if (encrypted) {
                // SimpleParser<String> returns the raw body text, so the envelope can be checked
                // and decrypted here; the request is sent only when await() runs inside the flow.
                val await = http.toParser(object : SimpleParser<String>() {})
                // catch only covers onStart and the request upstream of collect, so errors thrown
                // while handling the response need the try/catch inside collect.
                flow { emit(await.await()) }
                    .onStart { getTypeListData.value = StateData.Loading }
                    .catch { getTypeListData.value = StateData.Error(it.code, it.msg) }
                    .collect { response ->
                        LogUtil.debugInfo("onSuccess", response)
                        try {
                            // The response is read as an untyped map so that code, msg, data and
                            // encryptedKey can be checked before anything is decrypted.
                            val responseObj: Map<*, *> = Gson().fromJson(response, Map::class.java)
                            val code = responseObj["code"]?.toString() ?: ""
                            val msg = responseObj["msg"]?.toString() ?: ""
                            // A missing data field becomes "{}", which takes the plain-parse
                            // branch below and gives an empty list.
                            val data = responseObj["data"]?.toString() ?: "{}"
                            if (code == "0") {
                                // Gson turns an empty array or object into a List or Map whose
                                // toString is "[]" or "{}", so both forms skip decryption and
                                // yield an empty list.
                                if (data != "[]" && data != "{}") {
                                    // The payload is AES-encrypted; its key comes RSA-encrypted in "encryptedKey"
                                    val encryptedKey = responseObj["encryptedKey"]?.toString() ?: ""
                                    // decryptDataRSA recovers the AES key from encryptedKey; if
                                    // that field is absent, an empty string is passed.
                                    val decrypted = AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                                    LogUtil.debugInfo("decrypted", decrypted)
                                    // When decryption returns null, DECRYPT_ERROR is posted.
                                    if (decrypted != null) {
                                        // TypeToken keeps the generic element type, so Gson builds
                                        // AddressProvinceBean items rather than plain maps.
                                        val type = object : TypeToken<MutableList<AddressProvinceBean>>() {}.type
                                        val parsedData: MutableList<AddressProvinceBean> = Gson().fromJson(decrypted, type)
                                        getTypeListData.value = StateData.Success(parsedData)
                                    } else {
                                        getTypeListData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: 解密结果为空")
                                    }
                                } else {
                                    val type = object : TypeToken<MutableList<AddressProvinceBean>>() {}.type
                                    // Parsing "[]" gives an empty mutable list of the same type as
                                    // the decrypted path, so observers handle one Success shape.
                                    val parsedData: MutableList<AddressProvinceBean> = Gson().fromJson("[]", type)
                                    getTypeListData.value = StateData.Success(parsedData)
                                }
                            } else {
                                // The non-zero code goes to the shared network handler as an int;
                                // an empty or non-numeric code makes toInt throw, and the generic
                                // catch below handles it.
                                httpConfig?.handlerNetworkError(code.toInt())
                                getTypeListData.value = StateData.Error(code, msg)
                            }
                        } catch (e: JsonSyntaxException) {
                            // JsonSyntaxException is caught before Exception because it is a
                            // subclass; malformed envelope or payload JSON is reported as
                            // PARSE_ERROR.
                            getTypeListData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
                            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
                        } catch (e: Exception) {
                            // Any other failure in this block, such as in RSA or AES decryption or
                            // the code conversion, is reported as DECRYPT_ERROR.
                            getTypeListData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                        }
                    }
            } else {
                // In plain mode the typed list comes straight from ResponseParser; any failure it
                // raises reaches catch and is posted as Error with its code and msg.
                val await = http.toParser(object : ResponseParser<MutableList<AddressProvinceBean>>() {})
                flow { emit(await.await()) }
                    .onStart { getTypeListData.value = StateData.Loading }
                    .catch { getTypeListData.value = StateData.Error(it.code, it.msg) }
                    .collect { getTypeListData.value = StateData.Success(it) }
            }
        }
    }



    /**
     * City results for getTypeList2; the flow matches the province flow, with a different URL,
     * bean type and target LiveData.
     */
    val getTypeListData2 = MutableLiveData<StateData<MutableList<AddressCityBean>>>()
    fun getTypeList2(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            // The city endpoint is the only request-side difference from getTypeList; the caller's
            // params choose which cities come back.
            val url = UrlUtils.getCity
            val token = AccountUtils.getToken()
            val method = HttpUtils.Method.POST
            val httpConfig = LNLibs.httpConfig
            val encrypted = LNLibs.isEncrypted
            val mid = LNLibs.mid
            val http: RxHttp<*, *> = when (method) {
                HttpUtils.Method.POST -> {
                    val map = params.toMap().toMutableMap()
                    val param: RxHttpJsonParam
                    if (encrypted) {
                        // The same encrypted envelope is built as for provinces, and the same
                        // three keys are needed from the converted map.
                        val converParamMap = DataConvertUtil.converParamMap(getContext(), map)
                        val dataMap = mutableMapOf<String, Any?>()
                        dataMap["mid"] = mid
                        dataMap["sign"] = converParamMap["sign"]!!
                        dataMap["body"] = converParamMap["encryptStr"]!!
                        dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                        val dataJson = dataMap.toJson()
                        LogUtil.debugInfo("dataJson", dataJson)
                        param = if (token == "") RxHttp.postJson(url).addAll(dataJson)
                        else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                    } else {
                        val converParamMap = DataConvertUtil.convertParams2(getContext(), map)
                        val dataMap = mutableMapOf<String, Any?>()
                        dataMap["mid"] = mid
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
            if (encrypted) {
                // The raw response text is kept here too, so encrypted city data can be unpacked
                // by hand.
                val await = http.toParser(object : SimpleParser<String>() {})
                flow { emit(await.await()) }
                    .onStart { getTypeListData2.value = StateData.Loading }
                    .catch { getTypeListData2.value = StateData.Error(it.code, it.msg) }
                    .collect { response ->
                        LogUtil.debugInfo("onSuccess", response)
                        try {
                            // A response that is not valid JSON throws JsonSyntaxException here
                            // and is posted as PARSE_ERROR on getTypeListData2.
                            val responseObj: Map<*, *> = Gson().fromJson(response, Map::class.java)
                            val code = responseObj["code"]?.toString() ?: ""
                            val msg = responseObj["msg"]?.toString() ?: ""
                            // A missing data field becomes "{}", which gives an empty list below.
                            val data = responseObj["data"]?.toString() ?: "{}"
                            if (code == "0") {
                                if (data != "[]" && data != "{}") {
                                    // The payload is AES-encrypted; its key comes RSA-encrypted in "encryptedKey"
                                    val encryptedKey = responseObj["encryptedKey"]?.toString() ?: ""
                                    // The AES key is recovered from the response's own
                                    // encryptedKey, so each response carries the key needed to
                                    // read it.
                                    val decrypted = AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                                    LogUtil.debugInfo("decrypted", decrypted)
                                    // A null decryption result posts DECRYPT_ERROR on getTypeListData2.
                                    if (decrypted != null) {
                                        // The decrypted JSON must be an array of city objects; a
                                        // non-array payload makes Gson throw, and the PARSE_ERROR
                                        // branch handles it.
                                        val type = object : TypeToken<MutableList<AddressCityBean>>() {}.type
                                        val parsedData: MutableList<AddressCityBean> = Gson().fromJson(decrypted, type)
                                        getTypeListData2.value = StateData.Success(parsedData)
                                    } else {
                                        getTypeListData2.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: 解密结果为空")
                                    }
                                } else {
                                    val type = object : TypeToken<MutableList<AddressCityBean>>() {}.type
                                    val parsedData: MutableList<AddressCityBean> = Gson().fromJson("[]", type)
                                    getTypeListData2.value = StateData.Success(parsedData)
                                }
                            } else {
                                // Non-zero codes take the same route as for provinces: shared
                                // handler first, then Error with the server's msg.
                                httpConfig?.handlerNetworkError(code.toInt())
                                getTypeListData2.value = StateData.Error(code, msg)
                            }
                        } catch (e: JsonSyntaxException) {
                            getTypeListData2.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
                            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
                        } catch (e: Exception) {
                            // Failures other than JSON syntax errors are reported as DECRYPT_ERROR
                            // on the city LiveData.
                            getTypeListData2.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                        }
                    }
            } else {
                // The unencrypted city path relies on ResponseParser to build the AddressCityBean
                // list.
                val await = http.toParser(object : ResponseParser<MutableList<AddressCityBean>>() {})
                flow { emit(await.await()) }
                    .onStart { getTypeListData2.value = StateData.Loading }
                    .catch { getTypeListData2.value = StateData.Error(it.code, it.msg) }
                    .collect { getTypeListData2.value = StateData.Success(it) }
            }
        }
    }

}
