/*
 * Logs in by building a request to the login URL from the given pairs and reporting the outcome
 * through the view model's state. For POST, the pairs are wrapped in a JSON body with the mid.
 * When encryption is on, that body carries a signature, an encrypted string and a key, and the
 * reply is read as a raw String. When encryption is off, the body carries the converted map, and
 * the reply is parsed into a UserBean. The UserBean result is reported as Loading, then Success or
 * Error, on userLoginData.
 */
package com.hd.zxc.ui.page.login

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.UserBean
import com.hd.zxc.config.UrlUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import com.hd.libs.net.ResponseParser
import rxhttp.wrapper.parse.SimpleParser

/**
 * The pairs become a map with toMap, so if a key appears twice, the last value wins; for example,
 * ("a",1),("a",2) sends a=2.
 */
suspend fun LoginViewModel.userLoginRequest(params: Array<out Pair<String, Any>>) {
    val url = UrlUtils.userLogin
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val token = ""
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val map = params.toMap().toMutableMap()
            if (encrypted) {
                // The body carries the mid together with the signed, encrypted payload
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                // These non-null assertions throw before any request is built if the converter
                // leaves out sign, encryptStr or encryptedKey; that exception is outside the flow,
                // so no catch handler sees it.
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                // The unencrypted body has no signature: only mid and the converted map, nested
                // under "body".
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
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }

    // The encrypted reply is a raw String, handed to the UserLogin helpers, while the plain reply
    // is parsed directly into UserBean.
    if (encrypted) {
        flow(UserLoginFlowBlock(http.toParser(object : SimpleParser<String>() {})))
                .onStart(UserLoginStartAction(this@userLoginRequest))
                .catch(UserLoginErrorAction(this@userLoginRequest))
                .collect(UserLoginStringCollector(httpConfig, this@userLoginRequest, this@userLoginRequest))
    } else {
        val await = http.toParser(object : ResponseParser<UserBean>() {})
        flow {
        // The request is sent only when await() runs here, so onStart has already set Loading.
        emit(await.await())
    } .onStart {
        userLoginData.value = StateData.Loading
    } .catch { e ->
        userLoginData.value = StateData.Error(e.code, e.msg)
    } .collect{
        // A null result throws here, downstream of catch, so it escapes to the caller instead of
        // becoming an Error state.
        userLoginData.value = StateData.Success(it!!)
    }
    }
}
