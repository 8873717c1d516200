/*
 * Sends the my-jindou request for VipPayViewModel and publishes its state into model.myJindouData.
 * The method is fixed to POST, so the params go into a JSON envelope. That envelope carries mid
 * plus either a signed, encrypted body or the plainly converted params. The access token is added
 * as a header when there is one. The same encryption flag then picks how the response is read: the
 * encrypted path parses raw text and hands it, with the HTTP config, to a decrypting collector,
 * while the plain path uses a response parser and a success collector. Both paths set Loading
 * first and turn any request failure into Error.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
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

suspend fun myJindouRequest(params:Array<out Pair<String,Any?>>,model:VipPayViewModel) {
    val myJindouUrl = UrlUtils.myJindou
    val token = AccountUtils.getToken()
    val method = HttpUtils.Method.POST
    val config = LNLibs.getHttpConfig()
    val encrypted = LNLibs.isEncrypted()
    val mid = LNLibs.getMid()
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // If a key appears twice in params, toMap keeps the later value.
            val map = params.toMap().toMutableMap()
            val param: RxHttpJsonParam
            if (encrypted) {
                // 加密请求体：mid、签名、密文及加密后的密钥
                val converted = DataConvertUtil.converParamMap(getContext(), map)
                val body = LinkedHashMap<String, Any>()
                body["mid"] = mid
                body["sign"] = converted["sign"]!!
                body["body"] = converted["encryptStr"]!!
                body["encryptedKey"] = converted["encryptedKey"]!!
                val dataJson = body.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token means the request goes out without an X-Access-Token header; any
                // other value is sent unchanged.
                param = if (token == "") RxHttp.postJson(myJindouUrl).addAll(dataJson)
                else RxHttp.postJson(myJindouUrl).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                val converted = DataConvertUtil.convertParams2(getContext(), map)
                val body = LinkedHashMap<String, Any>()
                body["mid"] = mid
                body["body"] = converted
                val dataJson = body.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                param = if (token == "") RxHttp.postJson(myJindouUrl).addAll(dataJson)
                else RxHttp.postJson(myJindouUrl).addAll(dataJson).addHeader("X-Access-Token", token)
            }
            param
        }
        HttpUtils.Method.GET -> RxHttp.get(myJindouUrl).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(myJindouUrl).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(myJindouUrl).addAll(params.toMap())
    }
    if (encrypted) {
        // The encrypted response is read as a plain string because VipPayMyJindouDecryptCollector
        // decrypts it using config. The Await only runs the request when await() is called inside
        // the flow.
        val await = http.toParser(VipPayMyJindouStringParser())
        // onStart sets Loading before await() starts the call. catch handles only failures from
        // upstream (the await and onStart), not from the collector, and turns them into Error with
        // the code and message taken from the exception.
        flow { emit(await.await()) }
            .onStart {
                model.myJindouData.value = StateData.Loading
            }
            .catch { e ->
                model.myJindouData.value = StateData.Error(e.getCode(), e.getMsg())
            }
            .collect(VipPayMyJindouDecryptCollector(config, model,model))
    } else {
        val await = http.toParser(VipPayMyJindouResponseParser())
        flow { emit(await.await()) }
            .onStart {
                model.myJindouData.value = StateData.Loading
            }
            .catch { e ->
                model.myJindouData.value = StateData.Error(e.getCode(), e.getMsg())
            }
            .collect(VipPayMyJindouSuccessCollector(model))
    }
}
