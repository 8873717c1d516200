/*
 * Sends the app-version request and reports its outcome through the login model's appVersionData
 * as Loading, then Success or Error. run builds an RxHttp call from the URL, token and params, and
 * for POST wraps the params with mid in a JSON body. In encrypted mode it sends a signed,
 * encrypted body and passes the raw reply string to AppVersionStringCollector. In plain mode it
 * parses an AppVersionBean and publishes it directly.
 */
package com.hd.zxc.ui.page.login

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.AppVersionBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam
import com.hd.libs.net.ResponseParser
import rxhttp.wrapper.parse.SimpleParser

/**
 * 应用版本请求
 */
internal class AppVersionRequest(
	private vararg val params: Pair<String, Any>, private val model: LoginViewModel
) {
	/**
	 * Must be called from a coroutine, and the state changes happen in the order Loading, then
	 * Success or Error.
	 */
	suspend fun run() {
		val url = UrlUtils.appVersion
		val token = AccountUtils.getToken()
		val method = HttpUtils.Method.POST
		val httpConfig = LNLibs.httpConfig
		val encrypted = LNLibs.isEncrypted
		val mid = LNLibs.mid

		val http: RxHttp<*, *> = when (method) {
			HttpUtils.Method.POST -> {
				// If params has duplicate keys, toMap keeps the last value given for each key.
				val map = params.toMap().toMutableMap()
				val param: RxHttpJsonParam
				if (encrypted) {
					// Encrypted body: signature, encrypted payload and its key
					val converParamMap = DataConvertUtil.converParamMap(context, map)
					val dataMap = LinkedHashMap<String, Any?>()
					dataMap["mid"] = mid
					// The converter must return sign, encryptStr and encryptedKey. If any is
					// missing, !! throws from run itself, before the flow starts, so the error
					// never reaches appVersionData.
					dataMap["sign"] = converParamMap["sign"]!!
					dataMap["body"] = converParamMap["encryptStr"]!!
					dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
					val dataJson = dataMap.toJson()
					LogUtil.debugInfo("dataJson", dataJson)
					// The X-Access-Token header is added only when the token is non-empty.
					param = if (token == "") RxHttp.postJson(url).addAll(dataJson)
					else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
				} else {
					// Plain mode nests the converted params under body, next to mid, with no
					// signature.
					val converParamMap = DataConvertUtil.convertParams2(context, map)
					val dataMap = LinkedHashMap<String, Any?>()
					dataMap["mid"] = mid
					dataMap["body"] = converParamMap
					val dataJson = dataMap.toJson()
					LogUtil.debugInfo("dataJson", dataJson)
					param = if (token == "") RxHttp.postJson(url).addAll(dataJson)
					else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
				}
				param
			}
			HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
			HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
			HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
		}

		if (encrypted) {
			// Encrypted replies go to AppVersionStringCollector as raw text.
			val await = http.toParser(object : SimpleParser<String>() {})
			flow { emit(await.await()) }
				.onStart { model.appVersionData.value = StateData.Loading }
				.catch { model.appVersionData.value = StateData.Error(it.code, it.msg) }
				.collect(AppVersionStringCollector(httpConfig, model))
		} else {
			// Plain replies are parsed into AppVersionBean; the anonymous subclass keeps the type
			// argument available to the parser.
			val await = http.toParser(object : ResponseParser<AppVersionBean>() {})
			// The request is awaited only when the flow is collected, after onStart has already
			// set Loading.
			flow { emit(await.await()) }
				.onStart { model.appVersionData.value = StateData.Loading }
				.catch { AppVersionPlainError(model)(this, it) }
				.collect { model.appVersionData.value = StateData.Success(it) }
		}
	}

}
