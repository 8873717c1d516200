/*
 * Loads the customer-service phone list and publishes each stage to a LiveData as StateData:
 * Loading, then Success or Error. getKefuPhoneList turns the caller's pairs into an RxHttp
 * request. For POST it wraps them in a JSON body with mid, either as signed encrypted fields or as
 * converted plain params. In encrypted mode the raw response string is parsed by hand, the
 * RSA-wrapped AES key is unwrapped and the data decrypted before Gson maps it to KefuBean.
 * Otherwise ResponseParser yields the list directly. One encryption flag selects both the body
 * format and the response path.
 */
package com.hd.zxc.ui.page.mine.customerservice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.base.BaseViewModel
import com.hd.libs.net.ResponseParser
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.KefuBean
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

class CustomerServiceViewModel : BaseViewModel() {
    /**
     * Observed by the view; each call posts Loading when the flow starts, then Success or Error
     * for that request.
     */
    val getKefuPhoneListData = MutableLiveData<StateData<List<KefuBean>>>()

    /**
     * 获取客服电话列表api
     */
    fun getKefuPhoneList(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val url = UrlUtils.getKefuPhoneList
            val token = AccountUtils.getToken()
            val method = HttpUtils.Method.POST
            val httpConfig = LNLibs.httpConfig
            // Read once, so the body format chosen here and the parser chosen below use the same
            // value for this call.
            val encrypted = LNLibs.isEncrypted
            val mid = LNLibs.mid

            // 按请求方式构建请求，POST 时参数按是否加密包装成 JSON 请求体
            val http: RxHttp<*, *> = when (method) {
                HttpUtils.Method.POST -> {
                    // Vararg pairs become a map in which a repeated key keeps its last value, e.g.
                    // ("a" to 1, "a" to 2) gives {a=2}.
                    val paramMap = params.toMap().toMutableMap()
                    val param: RxHttpJsonParam
                    if (encrypted) {
                        val encryptedParams = DataConvertUtil.converParamMap(getContext(), paramMap)
                        val bodyMap = LinkedHashMap<String, Any?>()
                        bodyMap["mid"] = mid
                        // These !! checks make a missing sign, encryptStr or encryptedKey throw
                        // while the request is being built, before any request is sent and before
                        // Loading is posted.
                        bodyMap["sign"] = encryptedParams["sign"]!!
                        bodyMap["body"] = encryptedParams["encryptStr"]!!
                        bodyMap["encryptedKey"] = encryptedParams["encryptedKey"]!!
                        val dataJson = bodyMap.toJson()
                        LogUtil.debugInfo("dataJson", dataJson)
                        // The X-Access-Token header is added only when the stored token is
                        // non-empty; otherwise the same JSON body is sent without it.
                        param = if (token == "") RxHttp.postJson(url).addAll(dataJson)
                        else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                    } else {
                        // In plain mode the converted params are nested under body beside mid,
                        // with no sign or key fields.
                        val converParamMap: Map<*, *> = DataConvertUtil.convertParams2(getContext(), paramMap)
                        val bodyMap = LinkedHashMap<String, Any?>()
                        bodyMap["mid"] = mid
                        bodyMap["body"] = converParamMap
                        val dataJson = bodyMap.toJson()
                        LogUtil.debugInfo("dataJson", dataJson)
                        param = if (token == "") RxHttp.postJson(url).addAll(dataJson)
                        else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                    }
                    param
                }
                // These methods send the raw params as query or form fields, without the mid
                // wrapper or any conversion.
                HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
                HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
                HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
            }

            if (encrypted) {
                // SimpleParser<String> returns the whole response body untouched, so the envelope
                // can be inspected before any decryption.
                val await = http.toParser(object : SimpleParser<String>() {})
                flow { emit(await.await()) }
                    .onStart { getKefuPhoneListData.value = StateData.Loading }
                    .catch {
                        // The msg and code properties map a thrown network or parse failure onto
                        // the same Error shape used for server error codes.
                        val msg = it.msg
                        val code = it.code
                        getKefuPhoneListData.value = StateData.Error(code, msg)
                    }
                    .collect {
                        LogUtil.debugInfo("onSuccess", it)
                        try {
                            // 1. 解析外层
                            val gson = Gson()
                            // The envelope is read as an untyped map because data holds ciphertext
                            // rather than a KefuBean list.
                            val responseMap: Map<*, *> = gson.fromJson(it, Map::class.java)

                            // 2. 获取各个字段
                            val code = responseMap["code"]?.toString() ?: ""
                            val msg = responseMap["msg"]?.toString() ?: ""
                            // A missing data field defaults to "{}", and an empty JSON array or
                            // object parsed into the map stringifies to "[]" or "{}", so all three
                            // take the empty-list branch below.
                            val data = responseMap["data"]?.toString() ?: "{}"

                            // 3. 根据code判断
                            if (code == "0") {
                                // 4. 正常数据解密流程
                                if ((data == "[]") || (data == "{}")) {
                                    //解析数据
                                    val listType = object : TypeToken<List<KefuBean>>() {}.type
                                    // Parsing the literal "[]" produces an empty list, so the view
                                    // gets Success with no rows instead of an error.
                                    val classList: List<KefuBean> = gson.fromJson("[]", listType)
                                    getKefuPhoneListData.value = StateData.Success(classList)
                                } else {
                                    // The response carries its own AES key, RSA-encrypted, which
                                    // must be unwrapped before the data can be decrypted.
                                    val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                                    //用RSA解密encryptedKey得到AES密钥
                                    val decryptedKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                                    //AES解密数据
                                    val decrypted = AESUtil.Decrypt(data, decryptedKey)
                                    LogUtil.debugInfo("decrypted", decrypted)
                                    // When decryption yields null, DECRYPT_ERROR is posted.
                                    if (decrypted != null) {
                                        //解析数据
                                        val listType = object : TypeToken<List<KefuBean>>() {}.type
                                        // The decrypted text is parsed as a JSON array of
                                        // KefuBean; malformed text raises JsonSyntaxException,
                                        // which is handled below.
                                        val classList: List<KefuBean> = gson.fromJson(decrypted, listType)
                                        getKefuPhoneListData.value = StateData.Success(classList)
                                    } else {
                                        getKefuPhoneListData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                                    }
                                }
                            } else {
                                //根据错误码做统一的处理
                                httpConfig?.handlerNetworkError(code.toInt())
                                // A non-zero code is first passed to the shared httpConfig
                                // handler, then surfaced to the view with the server's own msg.
                                getKefuPhoneListData.value = StateData.Error(code, msg)
                            }

                        } catch (e: JsonSyntaxException) {
                            // JsonSyntaxException is caught before the general Exception, so
                            // malformed envelopes and malformed decrypted payloads report
                            // PARSE_ERROR.
                            val msg = "JSON解析失败: ${e.message}"
                            // 在Error状态的第二个参数传递错误信息
                            getKefuPhoneListData.value = StateData.Error("PARSE_ERROR", msg)
                            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
                        } catch (e: Exception) {
                            val msg = "数据处理异常: ${e.message}"
                            // Any other failure in this block, including a decryption step that
                            // throws instead of returning null, is reported as DECRYPT_ERROR with
                            // the exception message.
                            getKefuPhoneListData.value = StateData.Error("DECRYPT_ERROR", msg)
                            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                        }
                    }
            } else {
                // ResponseParser receives the target type List<KefuBean>, so its result is posted
                // as Success unchanged.
                val await = http.toParser(object : ResponseParser<List<KefuBean>>() {})
                flow { emit(await.await()) }
                    .onStart { getKefuPhoneListData.value = StateData.Loading }
                    .catch {
                        val msg = it.msg
                        val code = it.code
                        getKefuPhoneListData.value = StateData.Error(code, msg)
                    }
                    .collect {
                        getKefuPhoneListData.value = StateData.Success(it)
                    }
            }
        }
    }
}
