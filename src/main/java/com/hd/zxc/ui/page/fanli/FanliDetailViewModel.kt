/*
 * Fetches the current user record and the gold rebate detail list over POST and publishes each
 * result through its own LiveData as Loading, then Success or Error. Both fetch methods build
 * their request with buildJsonRequest and then branch on LNLibs.isEncrypted. When it is set, they
 * read the raw body as text, check its code, decrypt the data field with a key recovered from
 * encryptedKey and parse the result with Gson. Otherwise a ResponseParser yields the typed value
 * directly. The two methods differ only in endpoint, target type and the empty fallback they
 * publish.
 */
package com.hd.zxc.ui.page.fanli

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.google.gson.Gson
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
import com.hd.zxc.bean.FanliDetailItem
import com.hd.zxc.bean.UserBean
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

class FanliDetailViewModel: BaseViewModel() {

    /**
     * Observers see Loading when a getUserNew request starts, then a Success or Error state from
     * the branch that handled the response.
     */
    val getUserNewData = MutableLiveData<StateData<UserBean>>()

    /**
     * Each pair becomes a field of the request body; a repeated key keeps only its last value (see
     * buildJsonRequest).
     */
    fun getUserNew(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // May be null; it is only consulted when the server returns a non-zero code.
            val httpConfig = LNLibs.httpConfig
            val encrypted = LNLibs.isEncrypted
            val http = buildJsonRequest(
                UrlUtils.getUserNew,
                AccountUtils.token,
                HttpUtils.Method.POST,
                encrypted,
                LNLibs.mid,
                params
            )
            if (encrypted) {
                // The body is kept as plain text because the code/msg/data envelope has to be
                // inspected and decrypted by hand before any typed parsing.
                val await = http.toParser(object : SimpleParser<String>() {})
                flow { emit(await.await()) }
                    .onStart { getUserNewData.value = StateData.Loading }
                    .catch {
                        // Flow's catch only sees failures thrown upstream, in the request itself;
                        // exceptions raised while handling the response in collect are not routed
                        // here, which is why collect has its own try.
                        getUserNewData.value = StateData.Error(it.code, it.msg)
                    }
                    .collect {
                        LogUtil.debugInfo("onSuccess", it)
                        try {
                            // 使用 Gson 解析响应数据
                            val responseMap: Map<*, *> = Gson().fromJson(it, Map::class.java)
                            // Values come from an untyped Gson Map, so every check uses their
                            // string form; a missing code becomes "", which is not "0" and falls
                            // to the error branch.
                            val code = responseMap["code"]?.toString() ?: ""
                            val msg = responseMap["msg"]?.toString() ?: ""
                            // A missing data field defaults to "{}", which sends the response into
                            // the empty-success branch below.
                            val encryptedData = responseMap["data"]?.toString() ?: "{}"

                            // code 为 "0" 时按成功处理
                            if (code == "0") {
                                // A data value that prints as "[]" or "{}" means there is nothing
                                // to decrypt.
                                if (encryptedData != "[]" && encryptedData != "{}") {
                                    // The RSA-decrypted encryptedKey is used as the AES key for
                                    // data, so both fields must come from the same response.
                                    val encryKey = responseMap["encryptedKey"]?.toString() ?: ""

                                    // 解密数据
                                    val decryptedData: String? = AESUtil.Decrypt(
                                        encryptedData,
                                        DataConvertUtil.decryptDataRSA(encryKey)
                                    )

                                    // A null result from Decrypt is reported as DECRYPT_ERROR
                                    // instead of being passed to Gson.
                                    LogUtil.debugInfo("decrypted", decryptedData)
                                    // 使用 TypeToken 解析解密后的数据
                                    if (decryptedData != null) {
                                        val userBean: UserBean =
                                            Gson().fromJson(decryptedData, object : TypeToken<UserBean>() {}.type)

                                        getUserNewData.value = StateData.Success(userBean)
                                    } else {
                                        getUserNewData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                                    }
                                } else {
                                    // Parsing "{}" gives a UserBean with no fields set from JSON,
                                    // so an empty data still reaches observers as Success, not
                                    // Error.
                                    val userBean: UserBean =
                                        Gson().fromJson("{}", object : TypeToken<UserBean>() {}.type)

                                    getUserNewData.value = StateData.Success(userBean)
                                }
                            } else {
                                // The code is converted to Int before the Error is posted; a
                                // non-numeric code such as "" throws here, so the generic catch
                                // reports DECRYPT_ERROR instead of the server's code and msg.
                                httpConfig?.handlerNetworkError(code.toInt())
                                getUserNewData.value = StateData.Error(code, msg)
                            }
                        } catch (e: com.google.gson.JsonSyntaxException) {
                            // 特别处理 JSON 解析异常
                            val errorMsg = "JSON解析失败: ${e.message}"
                            // This catch must stay ahead of the general Exception catch, since
                            // JsonSyntaxException is a subclass and would otherwise never be
                            // matched.
                            getUserNewData.value = StateData.Error("PARSE_ERROR", errorMsg)
                            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
                        } catch (e: Exception) {
                            val errorMsg = "数据处理异常: ${e.message}"
                            // Covers every other failure in the handling above, including
                            // exceptions from the RSA or AES steps and the Int conversion.
                            getUserNewData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
                            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                        }
                    }

            } else {
                // Without encryption, no code check or decryption happens here; ResponseParser is
                // relied on to produce the UserBean or throw into the catch above.
                val await = http.toParser(object : ResponseParser<UserBean>() {})
                flow { emit(await.await()) }
                    .onStart { getUserNewData.value = StateData.Loading }
                    .catch {
                        getUserNewData.value = StateData.Error(it.code, it.msg)
                    }
                    .collect {
                        getUserNewData.value = StateData.Success(it)
                    }
            }
        }
    }


    /**
     * Follows the same contract as getUserNewData, with a list of detail items as the success
     * value.
     */
    val getGoldRecordData = MutableLiveData<StateData<List<FanliDetailItem>>>()

    /**
     * Mirrors getUserNew against UrlUtils.goldFanliDetail; only the target type and the empty
     * fallback differ.
     */
    fun getGlodRecord(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val httpConfig = LNLibs.httpConfig
            val encrypted = LNLibs.isEncrypted
            val http = buildJsonRequest(
                UrlUtils.goldFanliDetail,
                AccountUtils.token,
                HttpUtils.Method.POST,
                encrypted,
                LNLibs.mid,
                params
            )
            if (encrypted) {
                val await = http.toParser(object : SimpleParser<String>() {})
                flow { emit(await.await()) }
                    .onStart { getGoldRecordData.value = StateData.Loading }
                    .catch {
                        getGoldRecordData.value = StateData.Error(it.code, it.msg)
                    }
                    .collect {
                        LogUtil.debugInfo("onSuccess", it)
                        try {
                            // 使用 Gson 解析响应数据
                            val responseMap: Map<*, *> = Gson().fromJson(it, Map::class.java)
                            val code = responseMap["code"]?.toString() ?: ""
                            val msg = responseMap["msg"]?.toString() ?: ""
                            val encryptedData = responseMap["data"]?.toString() ?: "{}"

                            // code 为 "0" 时按成功处理
                            if (code == "0") {
                                if (encryptedData != "[]" && encryptedData != "{}") {
                                    val encryKey = responseMap["encryptedKey"]?.toString() ?: ""

                                    // 解密数据
                                    val decryptedData: String? = AESUtil.Decrypt(
                                        encryptedData,
                                        DataConvertUtil.decryptDataRSA(encryKey)
                                    )

                                    LogUtil.debugInfo("decrypted", decryptedData)
                                    // 使用 TypeToken 解析解密后的数据
                                    if (decryptedData != null) {
                                        // The TypeToken keeps the element type at runtime; with a
                                        // raw List, Gson would fill the list with maps instead of
                                        // FanliDetailItem objects.
                                        val fanliList: List<FanliDetailItem> =
                                            Gson().fromJson(decryptedData, object : TypeToken<List<FanliDetailItem>>() {}.type)

                                        getGoldRecordData.value = StateData.Success(fanliList)
                                    } else {
                                        getGoldRecordData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                                    }
                                } else {
                                    // An empty or missing data yields an empty list as Success, so
                                    // observers can treat "no records" the same as a normal
                                    // result.
                                    val fanliList: List<FanliDetailItem> =
                                        Gson().fromJson("[]", object : TypeToken<List<FanliDetailItem>>() {}.type)

                                    getGoldRecordData.value = StateData.Success(fanliList)
                                }
                            } else {
                                // Same conversion as in getUserNew: a non-numeric code throws and
                                // ends in the generic catch below.
                                httpConfig?.handlerNetworkError(code.toInt())
                                getGoldRecordData.value = StateData.Error(code, msg)
                            }
                        } catch (e: com.google.gson.JsonSyntaxException) {
                            // 特别处理 JSON 解析异常
                            val errorMsg = "JSON解析失败: ${e.message}"
                            getGoldRecordData.value = StateData.Error("PARSE_ERROR", errorMsg)
                            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
                        } catch (e: Exception) {
                            val errorMsg = "数据处理异常: ${e.message}"
                            getGoldRecordData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
                            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                        }
                    }

            } else {
                val await = http.toParser(object : ResponseParser<List<FanliDetailItem>>() {})
                flow { emit(await.await()) }
                    .onStart { getGoldRecordData.value = StateData.Loading }
                    .catch {
                        getGoldRecordData.value = StateData.Error(it.code, it.msg)
                    }
                    .collect {
                        getGoldRecordData.value = StateData.Success(it)
                    }
            }

        }
    }

    // 按请求方式组装请求；POST 时把参数包装成 {mid, body, ...} 的 JSON，加密模式下附带签名和密钥
    private fun buildJsonRequest(
        url: String,
        token: String,
        method: HttpUtils.Method,
        encrypted: Boolean,
        mid: String?,
        params: Array<out Pair<String, Any?>>
    ): RxHttp<*, *> = when (method) {
        // Only POST uses token, mid and the encrypted flag; the other methods send the raw params
        // and no header.
        HttpUtils.Method.POST -> {
            // toMap keeps the last value for a repeated key, so ("a",1),("a",2) sends a=2.
            val paramMap = params.toMap().toMutableMap()
            val dataJson: String
            if (encrypted) {
                // The converted map must contain sign, encryptStr and encryptedKey; any missing
                // entry makes the !! below throw before a request is built.
                val converParamMap = DataConvertUtil.converParamMap(context, paramMap)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                // LinkedHashMap keeps insertion order, so the JSON fields come out as mid, sign,
                // body, encryptedKey.
                dataJson = dataMap.toJson()
            } else {
                // In plain mode the converted params are nested as the body object, next to mid,
                // without a signature.
                val converParamMap: Map<*, *> = DataConvertUtil.convertParams2(context, paramMap)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                dataMap["body"] = converParamMap
                dataJson = dataMap.toJson()
            }
            LogUtil.debugInfo("dataJson", dataJson)
            // Only an empty token skips the header.
            if (token == "") {
                RxHttp.postJson(url).addAll(dataJson)
            } else {
                RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
        }
        // GET, DELETE and PUT ignore token, mid and encrypted: params go out as query or form
        // fields with no access-token header.
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }

}
