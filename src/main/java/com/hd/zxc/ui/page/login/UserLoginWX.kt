/*
 * Builds the WeChat login request and runs it as a one-shot flow whose stages post Loading, Error
 * or Success into the view model's userLoginWXData. LNLibs.isEncrypted decides how the POST body
 * is wrapped and also which parser and collector handle the reply, so the request mode and the
 * response mode always match. In encrypted mode the body carries mid, sign, the encrypted params
 * and encryptedKey. In plain mode it carries mid and the converted params.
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

/**
 * UserLoginWX- 微信登录
 *
 * */
internal suspend fun LoginViewModel.userLoginWXRequest(vararg params: Pair<String, Any?>) {
    val url = UrlUtils.userLoginWX
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    // 令牌为空时不添加 X-Access-Token 请求头
    val token = ""
    // method is fixed to POST, so only that arm runs. The other arms exist because this when must
    // cover every Method value.
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // Duplicate keys in params collapse into one entry, and the last pair wins.
            val map = params.toMap().toMutableMap()
            if (encrypted) {
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                // LinkedHashMap keeps the JSON keys in the order they are inserted.
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                // A missing entry makes !! throw before the flow starts, so the failure escapes
                // this function instead of becoming an Error state.
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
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

    // The encrypted stream carries the raw response text, since UserLoginWXEncryptedCollector
    // takes a String and decodes it itself.
    when (encrypted) {
        false -> {
            val await = http.toParser(UserLoginWXParser())
            // catch only sees failures from await and from earlier stages. An exception thrown
            // inside the collector is not turned into an Error.
            flow(UserLoginWXPlainFlow(await))
                .onStart(UserLoginWXPlainOnStart(this))
                .catch(UserLoginWXPlainCatch(this))
                .collect(UserLoginWxCollector(this))

        }

        true -> {
            val await = http.toParser(UserLoginWxParser())
            flow { emit(await.await()) }
                .onStart(userLoginWxOnStart(this))
                .catch(userLoginWxCatch(this))
                .collect(UserLoginWXEncryptedCollector(httpConfig, this))
        }
    }
}
