/*
 * Exposes two server calls to a screen as LiveData state: a version check and a logout. appVersion
 * builds the request in rxLifeScope and wraps the parameters in an envelope holding mid and body,
 * signed and encrypted when LNLibs reports encryption is on. In encrypted mode it fetches raw text
 * and itself unwraps code, msg and an RSA-protected, AES-encrypted data field. The plain mode and
 * logoutZx leave parsing to ResponseParser and okRequestJson. Observers see Loading first, then a
 * Success or Error value.
 */
package com.hd.zxc.ui.page.mine.lawyer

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
import com.hd.zxc.bean.AppVersionBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.getContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class LawyerViewModel : BaseViewModel() {

     /**
      * Holds the latest version-check state: Loading, then a Success carrying an AppVersionBean,
      * or an Error with code and message strings.
      */
     val appVersionData = MutableLiveData<StateData<AppVersionBean>>()
    /**
     * App版本检测
     */
    fun appVersion(vararg params: Pair<String, Any?>) {
        // rxLifeScope ties this coroutine to the ViewModel, so a pending request is cancelled when
        // the ViewModel is cleared.
        rxLifeScope.launch {

            val url          = UrlUtils.appVersion
            // The token is read once per call; an empty string means no X-Access-Token header is
            // added (see the postJson branch).
            val token        = AccountUtils.getToken()
            val method       = HttpUtils.Method.POST
            val httpConfig   = LNLibs.getHttpConfig()
            // This one flag decides both how the body is wrapped and how the reply is parsed, so
            // an encrypted request is always read back through the decrypting branch below.
            val isEncrypted  = LNLibs.isEncrypted()
            val mid          = LNLibs.getMid()

            // 按请求方式构建 RxHttp
            val httpRequest: RxHttp<*, *> = when (method) {
                HttpUtils.Method.GET -> {
                    // GET 请求直接作为查询参数
                    RxHttp.get(url)
                        .addAllQuery(params.toMap())
                }
                HttpUtils.Method.POST -> {
                    // Vararg pairs become a map; with duplicate keys the last pair wins.
                    val paramsMap = params.toMap().toMutableMap()
                    val dataJson = if (isEncrypted) {
                        // 加密处理
                        val encryptedParams = DataConvertUtil.converParamMap(getContext(),paramsMap)
                        // The converter result must contain sign, encryptStr and encryptedKey; the
                        // !! operators throw before any request is sent if one is missing.
                        val requestParams = linkedMapOf<String, Any>(
                            "mid" to mid,
                            "sign" to encryptedParams["sign"]!!,
                            "body" to encryptedParams["encryptStr"]!!,
                            "encryptedKey" to encryptedParams["encryptedKey"]!!

                        )

                        // linkedMapOf keeps insertion order, so the JSON lists mid, sign, body and
                        // encryptedKey in that order.
                        requestParams.toJson()
                    } else {
                        // 未加密处理
                        val convertParams2 = DataConvertUtil.convertParams2(getContext(),paramsMap)

                        val requestParams = linkedMapOf<String, Any>(
                            "mid" to mid,
                            "body" to convertParams2
                        )

                        requestParams.toJson()
                    }

                    LogUtil.debugInfo("dataJson",dataJson)

                    if (token == "")
                        // addAll on a JSON post merges the envelope string's top-level fields into
                        // the request body.
                        RxHttp.postJson(url).addAll(dataJson)
                    else
                        RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }
                HttpUtils.Method.PUT -> {
                    // PUT 请求使用表单参数
                    RxHttp.putForm(url)
                        .addAll(params.toMap())
                }
                HttpUtils.Method.DELETE -> {
                    // DELETE 请求使用表单参数
                    RxHttp.deleteForm(url)
                        .addAll(params.toMap())
                }
            }

            // 根据是否加密选择不同的解析方式
            if (isEncrypted) {
                // 加密响应：先解析为 String
                val parser = httpRequest.toParser(object : SimpleParser<String>() {})

                // Wrapping await in a flow lets onStart post Loading before the request runs, and
                // lets catch map network or server failures to Error through the code and msg
                // extensions; catch only sees upstream failures, not ones thrown in collect.
                flow { emit(parser.await()) }
                    .onStart { appVersionData.value = StateData.Loading }
                    .catch {
                        appVersionData.value = StateData.Error(
                            it.code,
                            it.msg
                        )
                    }
                    .collect { encryptedResponse ->
                        LogUtil.debugInfo("onSuccess",encryptedResponse)
                        // Parsing and decryption run inside collect, beyond the flow's catch, so
                        // this try block is what turns their failures into Error values.
                        try {
                            // 1. 解析加密响应格式
                            val responseMap = Gson().fromJson(encryptedResponse, Map::class.java)
                            val code = responseMap["code"]?.toString() ?: ""
                            val msg = responseMap["msg"]?.toString() ?: ""
                            // An absent data field defaults to "{}", so it follows the same
                            // empty-body path as a literal [] or {}.
                            val encryptedData = responseMap["data"]?.toString() ?: "{}"
                            // 2. 检查响应状态
                            if (code == "0") {

                                //加密body不为空
                                if (encryptedData != "[]" && encryptedData != "{}") {


                                    //  3. 解密 data 字段
                                    val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                                    // The encryptedKey from the response is RSA-decrypted into the
                                    // AES key, which then turns data back into JSON text.
                                    val decryptKey = DataConvertUtil.decryptDataRSA(encryptedKey)
                                    val decryptedJson = AESUtil.Decrypt(encryptedData, decryptKey)

                                    LogUtil.debugInfo("decrypted",decryptedJson)
                                    // When Decrypt returns null an Error is posted, so observers
                                    // do not keep the Loading state set at start.
                                    decryptedJson?.let {
                                        // 4. 解析为目标数据类型
                                        val data =
                                            Gson().fromJson<AppVersionBean>(it, object : TypeToken<AppVersionBean>() {}.type)
                                        appVersionData.value = StateData.Success(data)
                                    } ?: run {
                                        appVersionData.value =
                                            StateData.Error("DECRYPT_ERROR", "数据处理异常: decrypted data is null")
                                    }
                                } else {
                                    //无返回值[] {}
                                    val data =
                                        Gson().fromJson<AppVersionBean>("{}", object : TypeToken<AppVersionBean>() {}.type)
                                    // An empty data field still counts as success; the bean is
                                    // built from "{}", so no field is filled from the response.
                                    appVersionData.value = StateData.Success(data)
                                }
                            } else {
                                // A non-zero code goes to the configured network-error handler
                                // (skipped when httpConfig is null) before being posted. A
                                // non-numeric code makes toInt throw, which ends in the generic
                                // catch as DECRYPT_ERROR.
                                httpConfig?.handlerNetworkError(code.toInt())
                                appVersionData.value = StateData.Error(code, msg)
                            }
                        } catch (e: JsonSyntaxException) {
                            // JsonSyntaxException is caught ahead of Exception, so malformed JSON
                            // yields PARSE_ERROR while decryption and other failures yield
                            // DECRYPT_ERROR.
                            appVersionData.value =
                                StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
                            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
                        } catch (e: Exception) {
                            appVersionData.value =
                                StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                        }
                    }





            } else {
                // 非加密响应：直接解析为目标数据类型
                val parser = httpRequest.toParser(object : ResponseParser<AppVersionBean>() {})

                // ResponseParser unwraps the envelope and checks the code itself, so only the
                // parsed bean reaches collect.
                flow { emit(parser.await()) }
                    .onStart {appVersionData.value = StateData.Loading }
                    .catch { appVersionData.value = StateData.Error(it.code, it.msg) }
                    .collect { data ->

                        appVersionData.value = StateData.Success(data)
                    }
            }
        }
    }


    /**
     * 注销
     */
    val logoutZxData = MutableLiveData<StateData<Boolean>>()
    /**
     * Sends the logout request with the current token and the given pairs; every success posts
     * true whatever the response body holds, and failures post the code and message from
     * okRequestJson.
     */
    fun logoutZx(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            okRequestJson( UrlUtils.logoutZx,  AccountUtils.getToken(), * params,
                start = { logoutZxData.value = StateData.Loading },
                success = { logoutZxData.value = StateData.Success(true) },
                error = { code, msg -> logoutZxData.value = StateData.Error(code, msg) }
            )
        }
    }
}
