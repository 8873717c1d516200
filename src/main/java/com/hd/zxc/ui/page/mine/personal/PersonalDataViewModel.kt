/*
 * Keeps two LiveData streams of StateData that the UI observes, one for saving profile changes and
 * one for loading the current user record. updateUser hands its work to the shared okRequestJson
 * helper. getUserNew builds its own POST: it wraps the params in a JSON envelope with mid,
 * encrypted or plain depending on LNLibs.isEncrypted(), and adds the token header when a token
 * exists. Encrypted replies are read as raw text, decrypted and then turned into a UserBean, while
 * plain replies are typed directly by ResponseParser. Both requests run in rxLifeScope, so they
 * are bound to this view model's lifecycle.
 */
package com.hd.zxc.ui.page.mine.personal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.base.BaseViewModel
import com.hd.libs.core.okRequestJson
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.ResponseParser
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.UserBean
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

class PersonalDataViewModel : BaseViewModel() {
    //更新用户信息
    val updateUserData = MutableLiveData<StateData<Boolean>>()
    /**
     * Observers only learn whether the update worked. The response body is dropped, and the
     * callbacks map to Loading, Success(true) or Error(code, msg).
     */
    fun updateUser(vararg params: Pair<String,Any?>) {
        rxLifeScope.launch {
            okRequestJson(url = UrlUtils.updateUser, headToken = AccountUtils.getToken(), params = params, loading = { updateUserData.value = StateData.Loading}, success = { updateUserData.value = StateData.Success(true) }, error = {  code, msg -> updateUserData.value = StateData.Error(code,msg) })
        }
    }


    /**
     * Holds Loading at the start of the flow, Success with a UserBean, or Error with either the
     * server code or a local code such as PARSE_ERROR or DECRYPT_ERROR.
     */
    val getUserNewData = MutableLiveData<StateData<UserBean>>()
    fun getUserNew(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = UrlUtils.getUserNew
            val headToken = AccountUtils.getToken()
            val method = HttpUtils.Method.POST
            val httpConfig = LNLibs.getHttpConfig()
            val encrypted = LNLibs.isEncrypted()
            val mid = LNLibs.getMid()
            val http: RxHttp<*, *> = when (method) {
                HttpUtils.Method.POST -> {
                    val paramMap = params.toMap().toMutableMap()
                    val param: RxHttpJsonParam = if (encrypted) {
                        val converted = DataConvertUtil.converParamMap(getContext(), paramMap)
                        val dataMap = LinkedHashMap<String, Any?>()
                        dataMap["mid"] = mid
                        // The !! calls throw if converParamMap leaves out sign, encryptStr or
                        // encryptedKey. This happens while the request is being built, before the
                        // flow below exists, so no Error state is posted.
                        dataMap["sign"] = converted["sign"]!!
                        dataMap["body"] = converted["encryptStr"]!!
                        dataMap["encryptedKey"] = converted["encryptedKey"]!!
                        val dataJson = dataMap.toJson()
                        LogUtil.debugInfo("dataJson", dataJson)
                        // The if/else is the value of param. The X-Access-Token header is added
                        // only when the token is not an empty string.
                        if (headToken == "") RxHttp.postJson(url).addAll(dataJson)
                        else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", headToken)
                    } else {
                        // In the plain path, body carries the converted map itself, with no sign
                        // or encryptedKey.
                        val converParamMap = DataConvertUtil.convertParams2(getContext(), paramMap)
                        val dataMap = LinkedHashMap<String, Any?>()
                        dataMap["mid"] = mid
                        dataMap["body"] = converParamMap
                        val dataJson = dataMap.toJson()
                        LogUtil.debugInfo("dataJson", dataJson)
                        if (headToken == "") RxHttp.postJson(url).addAll(dataJson)
                        else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", headToken)
                    }
                    param
                }
                HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
                HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
                HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
            }
            if (encrypted) {
                // A SimpleParser<String> returns the raw body, because data must be decrypted
                // before it can be typed as UserBean.
                val await = http.toParser(object : SimpleParser<String>() {})
                // Wrapping await in a flow lets onStart post Loading before the request runs. It
                // also lets catch turn network failures into Error through the code and msg
                // extensions.
                flow { emit(await.await()) }
                    .onStart { getUserNewData.value = StateData.Loading }
                    .catch { getUserNewData.value = StateData.Error(it.code, it.msg) }
                    .collect {
                        LogUtil.debugInfo("onSuccess", it)
                        try{
                            val map = Gson().fromJson(it,Map::class.java) as Map<String, Any?>
                            val code = map["code"]?.toString()?:""
                            val msg = map["msg"]?.toString()?:""
                            // A missing data field falls back to "{}", so it takes the
                            // empty-payload branch below.
                            val data = map["data"]?.toString()?: "{}"
                            if(code=="0"){
                                // "[]" or "{}" means there is no payload. Observers still get a
                                // non-null UserBean built by Gson from an empty object.
                                if(data in listOf("[]","{}")){
                                    val resultType = object : TypeToken<UserBean>() {}.type
                                    val userBean: UserBean = Gson().fromJson("{}", resultType)
                                    getUserNewData.value = StateData.Success(userBean)
                                }
                                else{
                                    //encryptedKey--------------   这是一个字符串
                                    val encryptedKey = map["encryptedKey"]?.toString()?:""
                                    // The response's encryptedKey is unwrapped with RSA into the
                                    // AES session key that decrypts data.
                                    val sessionKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                                    val decrypted = AESUtil.Decrypt(data,sessionKey)
                                    LogUtil.debugInfo("decrypted", decrypted)
                                    // If decryption yields null, DECRYPT_ERROR is posted.
                                    if (decrypted!=null) {
                                        val resultType = object : TypeToken<UserBean>() {}.type
                                        val userBean: UserBean = Gson().fromJson(decrypted, resultType)
                                        getUserNewData.value = StateData.Success(userBean)
                                    } else {
                                        getUserNewData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                                    }
                                }
                            }else {
                                // code is passed to the handler as an Int. A code such as "" or
                                // "E1" makes toInt() throw, and the generic catch below reports
                                // that as DECRYPT_ERROR. Example: code "401" gives
                                // handlerNetworkError(401) and then Error("401", msg).
                                httpConfig?.handlerNetworkError(code.toInt())
                                getUserNewData.value = StateData.Error(code,msg)
                            }

                        } catch (e: JsonSyntaxException) {
                            // JsonSyntaxException is caught before the generic Exception because
                            // it is one of its subclasses. In the other order, malformed JSON
                            // would be reported as DECRYPT_ERROR.
                            getUserNewData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
                            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
                        } catch (e: Exception) {
                            getUserNewData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                        }
                    }
            } else {
                // When encryption is off, ResponseParser unwraps the envelope and types the
                // result, so collect only wraps the bean in Success.
                val await = http.toParser(object : ResponseParser<UserBean>() {})
                flow { emit(await.await()) }
                    .onStart { getUserNewData.value = StateData.Loading }
                    .catch { getUserNewData.value = StateData.Error(it.code, it.msg) }
                    .collect { userBean ->
                        //未加密，直接解析成实体类返回！
                        getUserNewData.value = StateData.Success(userBean)
                    }
            }
        }
    }

}
