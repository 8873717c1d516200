/*
 * Builds the one-key login POST request and runs it as a coroutine flow that reports to
 * LoginViewModel. The parameters are converted by DataConvertUtil into either a signed envelope
 * (mid, sign, body, encryptedKey) or a plain envelope (mid, body), serialized to JSON and posted.
 * The single LNLibs.isEncrypted value read at the start chooses both the body format and the
 * parser and flow pipeline used for the response. Each pipeline passes the model to its start and
 * error handlers.
 */
package com.hd.zxc.ui.page.login

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.utils.LogUtil
import com.hd.zxc.config.UrlUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class OneKeyBindCoroutine(
    private val params: Array<out Pair<String, Any>>,
    private val model: LoginViewModel
) {
    suspend fun run() {
        val url = UrlUtils.oneKeyLogin
        val httpTokenKey = ""
        val copyOfParams = params.copyOf()
        val method = HttpUtils.Method.POST
        val httpConfig = LNLibs.httpConfig
        // Read once, so encoding the request and parsing the response always follow the same mode
        // within one call.
        val encrypted = LNLibs.isEncrypted
        val mid = LNLibs.mid
        val request: RxHttp<*, *> = when (method) {
            HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(copyOfParams.toMap())
            HttpUtils.Method.POST -> {
                val datamap = copyOfParams.toMap().toMutableMap()
                val oneKeyLoginRequest: RxHttp<*, *> = if (encrypted) {

                    // The converted map must hold sign, encryptedKey and encryptStr. If one is
                    // missing, a `!!` below throws before any flow exists, so the flow's catch
                    // never sees it and the exception leaves run().
                    val mutableMap = DataConvertUtil.converParamMap(context, datamap)
                    // Only the converted fields travel with mid; the plaintext datamap itself is
                    // not part of this body.
                    val request = mapOf(
                        "mid" to mid,
                        "sign" to mutableMap["sign"]!!,
                        "body" to mutableMap["encryptStr"]!!,
                        "encryptedKey" to mutableMap["encryptedKey"]!!
                    )
                    // The envelope is serialized to a JSON string and added as the JSON request
                    // body.
                    val json = request.toJson()
                    LogUtil.debugInfo("dataJson", json)
                    val Post = if (httpTokenKey == "") {
                        RxHttp.postJson(url).addAll(json)
                    } else {
                        RxHttp.postJson(url).addAll(json).addHeader("X-Access-Token", httpTokenKey)
                    }
                    Post
                } else {
                    val mutableMap = DataConvertUtil.convertParams2(context, datamap)
                    // The plain path nests the converted map under body, next to mid, with no sign
                    // or key fields.
                    val request = mapOf("mid" to mid, "body" to mutableMap)
                    val json = request.toJson()
                    LogUtil.debugInfo("dataJson", json)
                    val Post = if (httpTokenKey == "") {
                        RxHttp.postJson(url).addAll(json)
                    } else {
                        RxHttp.postJson(url).addAll(json).addHeader("X-Access-Token", httpTokenKey)
                    }
                    Post
                }
                oneKeyLoginRequest
            }
            HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(copyOfParams.toMap())
            HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(copyOfParams.toMap())
        }
        if (encrypted) {
            // Encrypted responses go through OneKeyBindParser and are collected by
            // oneKeyBindCollect, which also receives httpConfig.
            val await = request.toParser(OneKeyBindParser())
            // catch comes after onStart, so start and request failures reach
            // oneKeyBindError. Collector exceptions are downstream and are not caught.
            val flow = flow { oneKeyBindFetch(await) }.onStart(oneKeyBindLoading(model))
                .catch(oneKeyBindError(model))
            flow.oneKeyBindCollect(model, httpConfig)
        } else {
            // Plain responses use OneKeyBindUserParser and are collected by OneKeyBindCollector,
            // which gets no httpConfig.
            val await = request.toParser(OneKeyBindUserParser())
            val flow = flow { oneKeyBindUsers(await) }.onStart(oneKeyBindUserLoading(model))
                .catch(oneKeyBindUserError(model))
            flow.collect(OneKeyBindCollector(model))
        }
    }
}
