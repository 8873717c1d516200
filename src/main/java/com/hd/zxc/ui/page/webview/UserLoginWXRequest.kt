/*
 * Builds a POST request to the user-login-WX URL from the given key/value pairs and writes its
 * progress and outcome into model.userLoginWXData as StateData. LNLibs.isEncrypted, read once,
 * decides both how the JSON body is built and which parser, catch and collector handle the
 * response. Loading is published in onStart, before the request is awaited, and failures raised
 * while awaiting go to the catch helpers.
 */
package com.hd.zxc.ui.page.webview

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.WXLoginBean
import com.hd.zxc.config.UrlUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.catch
import rxhttp.toParser
import com.hd.libs.state.StateData
import com.hd.zxc.utils.AccountUtils
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam

class UserLoginWXRequest(
    private val params: Array<out Pair<String, Any?>>,
    private val model: BigDBH5Model
) {
    /**
     * Suspends until the flow has been fully collected, so it must run inside a coroutine.
     */
    suspend operator fun invoke() {
        val url = UrlUtils.userLoginWX
        val token = AccountUtils.getToken()
        // The method is fixed to POST, so the GET, DELETE and PUT branches below never run here.
        val method = HttpUtils.Method.POST
        val encrypted = LNLibs.isEncrypted
        val mid = LNLibs.mid
        val http: RxHttp<*, *> = when (method) {
            HttpUtils.Method.POST -> {
                // If a key appears twice in params, the later pair's value wins.
                val map = params.toMap().toMutableMap()
                val param: RxHttpJsonParam
                if (encrypted) {
                    // Encrypted requests send the signed, encrypted body instead of the plain params
                    val map1 = DataConvertUtil.converParamMap(context, map)
                    val map2 = LinkedHashMap<String, Any?>()
                    map2["mid"] = mid
                    // The `!!` throws if the converted map lacks sign, encryptStr or encryptedKey.
                    // That happens before any flow exists, so the catch helpers never see it.
                    map2["sign"] = map1["sign"]!!
                    map2["body"] = map1["encryptStr"]!!
                    map2["encryptedKey"] = map1["encryptedKey"]!!
                    val s = map2.toJson()
                    LogUtil.debugInfo("dataJson", s)
                    // An empty token sends no X-Access-Token header.
                    param = if (token == "") RxHttp.postJson(url).addAll(s)
                    else RxHttp.postJson(url).addAll(s).addHeader("X-Access-Token", token)
                } else {
                    // The plain body nests the converted params under "body", next to "mid".
                    val map1 = DataConvertUtil.convertParams2(context, map)
                    val map2 = LinkedHashMap<String, Any?>()
                    map2["mid"] = mid
                    map2["body"] = map1
                    val s = map2.toJson()
                    LogUtil.debugInfo("dataJson", s)
                    param = if (token == "") RxHttp.postJson(url).addAll(s)
                    else RxHttp.postJson(url).addAll(s).addHeader("X-Access-Token", token)
                }
                param
            }
            HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
            HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
            HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
        }
        if (encrypted) {
            // Encrypted responses arrive as a raw string
            val await = http.toParser(UserLoginWXParser())
            flow { emit(await.await()) }
                .onStart { model.userLoginWXData.value = StateData.Loading }
                .catch { UserLoginWXStringCatch(model)(this, it) }
                .collect(UserLoginWXStringCollector(LNLibs.httpConfig, model, model))
        } else {
            val await = http.toParser(UserLoginWXResponseParser())
            flow<WXLoginBean?> { UserLoginWXFlowProducer(await)(this) }
                .onStart { UserLoginWXLoadingAction(model)(this) }
                .catch { UserLoginWXBeanCatch(model)(this, it) }
                .collect { model.userLoginWXData.value = StateData.Success(it) }
        }
    }
}
