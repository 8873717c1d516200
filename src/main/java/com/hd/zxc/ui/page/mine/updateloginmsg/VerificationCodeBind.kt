/*
 * Sends the verification-code check for an UpdatePhoneViewModel as an RxHttp request built from
 * the given key/value pairs. The method is fixed to POST, so the pairs are always wrapped in a
 * JSON object with mid, either as an encrypted body with sign and key or as plain converted
 * params. Then the parser and collector are picked by the same encryption flag, and the call runs
 * inside a flow that shows loading on start and routes any failure to the view model's error
 * handler.
 */
package com.hd.zxc.ui.page.mine.updateloginmsg

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.utils.LogUtil
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * 验证码检验
 */
suspend fun UpdatePhoneViewModel.verificationCodeBindRequest(
    params: Array<out Pair<String, Any?>>
) {
    val url = UrlUtils.verificationCode
    val token = AccountUtils.getToken()
    val method = HttpUtils.Method.POST
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    // Because method is set to POST just above, only the POST branch runs; the other branches
    // would send the raw pairs with no mid wrapper and no token header.
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val map = params.toMap().toMutableMap()
            val dataJson = if (encrypted) {
                // 加密后的参数、签名和密钥一起放入请求体
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                val data = LinkedHashMap<String, Any?>()
                data["mid"] = mid
                // The !! throws if the converted map lacks sign, encryptStr or encryptedKey, so
                // the request fails before the flow starts and no loading is shown.
                data["sign"] = converParamMap["sign"]!!
                data["body"] = converParamMap["encryptStr"]!!
                data["encryptedKey"] = converParamMap["encryptedKey"]!!
                data.toJson()
            } else {
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                val data = LinkedHashMap<String, Any?>()
                data["mid"] = mid
                // The plain body has no sign or key; the converted params are nested under body.
                data["body"] = converParamMap
                data.toJson()
            }
            LogUtil.debugInfo("dataJson", dataJson)
            // 未登录时不带 token 请求头
            if (token == "") {
                RxHttp.postJson(url).addAll(dataJson)
            } else {
                RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }
    // Encrypted replies are read as raw text and decrypted by the collector; plain replies go
    // through ResponseParser.
    val await = if (encrypted) http.toParser(VerificationCodeBindParser())
    else http.toParser(VerificationCodeBindResponseParser())
    // The parser and collector must both follow the encrypted flag, so each collector receives the
    // reply format it expects.
    flow { emitAwaited(await) }
        .onStart { showLoading(this@verificationCodeBindRequest) }
        .catch { VerificationCodeBindErrorFlow(this@verificationCodeBindRequest)(this, it) }
        .collect(
            if (encrypted) VerificationCodeBindResponseCollector(LNLibs.httpConfig, this)
            else VerificationCodeBindCollector(this)
        )
}
