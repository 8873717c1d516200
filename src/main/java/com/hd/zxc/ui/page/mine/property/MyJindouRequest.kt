/*
 * Sends the caller's key/value pairs as a POST to the my-jindou endpoint and runs the reply
 * through a coroutine flow tied to the QianbaoViewModel it extends. Both the request shape and the
 * response path depend on LNLibs.isEncrypted(). Encrypted mode sends sign, encryptStr and
 * encryptedKey from DataConvertUtil.converParamMap, while plain mode sends the convertParams2
 * result, and both add mid. Each flow runs an on-start step, an error handler and a collector, all
 * built from the view model.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.JinDouDKBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

internal suspend fun QianbaoViewModel.requestMyJindou(
    vararg pairs: Pair<String, Any?>
) {
    val url = UrlUtils.myJindou
    val token = AccountUtils.getToken()

    // With duplicate keys in pairs, toMap keeps the last value given.
    val requestParams = pairs.toMap()

    val baseViewModel = this
    val requestMethod = HttpUtils.Method.POST

    val httpConfig = LNLibs.getHttpConfig()
    val isEncrypted = LNLibs.isEncrypted()
    val mid = LNLibs.getMid()

    val call = when (requestMethod) {
        HttpUtils.Method.POST -> {
            if (isEncrypted) {
                val params =
                    DataConvertUtil.converParamMap(
                        context,
                        requestParams.toMutableMap()
                    )

                val sign = params["sign"]
                val encryptStr = params["encryptStr"]
                val encryptedKey = params["encryptedKey"]

                val map = mutableMapOf<String, Any>()
                map["mid"] = mid
                // If converParamMap returns no sign, encryptStr or encryptedKey, these !! calls
                // throw NullPointerException before any request is built.
                map["sign"] = sign!!
                map["body"] = encryptStr!!
                map["encryptedKey"] = encryptedKey!!

                val dataJson = map.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // The X-Access-Token header is added only for a non-empty token; otherwise the
                // same JSON body goes out without it.
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                val params =
                    DataConvertUtil.convertParams2(context, requestParams.toMutableMap())

                val map = mutableMapOf<String, Any>()
                map["mid"] = mid
                // Here body holds the converted params object rather than an encrypted string, and
                // no sign or key travels with it.
                map["body"] = params

                val dataJson = map.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(requestParams)
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(requestParams)
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(requestParams)
    }

    if (isEncrypted) {
        // Encrypted responses arrive as a raw string; the collector checks code and decrypts data
        val await = call.toParser(QianbaoViewModelMyJindouParser())
        // The onStart step runs before the flow body awaits the response, and catch sees only
        // exceptions from the request, the parsing or onStart, not from the collector.
        flow<String> { QianbaoViewModelMyJindouFlow(await).run(this) }
            .onStart { QianbaoViewModelMyJindouOnStart(baseViewModel).run(this) }
            .catch(MyJindouStringErrorHandler(baseViewModel))
            .collect(MyJindouResponseCollector(httpConfig, baseViewModel, baseViewModel))
    } else {
        // This branch uses the bean-typed parser and error handler, and unlike the encrypted
        // branch its collector takes no httpConfig.
        val await = call.toParser(MyJindouResponseParser())
        flow(MyJindouAwaitFlow(await))
            .onStart(MyJindouLoadingStart(baseViewModel))
            .catch(MyJindouBeanErrorHandler(baseViewModel))
            .collect(QianbaoViewModelMyJindouCollector(baseViewModel))
    }
}
