/*
 * Sends the caller's key/value pairs to the contract-info URL from UrlUtils and publishes the
 * outcome in getOddViewurlData, all inside viewModelScope. The request method is fixed to POST.
 * The library's encryption flag then picks one of two paths. With encryption on, the signed,
 * encrypted body is sent and the reply is read as raw text for ResponseCollector, which also gets
 * the HTTP config. With encryption off, the params are converted in plain form, and the reply is
 * parsed into CommonBean for OddViewurlCollector.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import androidx.lifecycle.viewModelScope
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.CommonBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

fun VipPayViewModel.getOddViewurlRequest(
	vararg params: Pair<String, Any?>
) {
	viewModelScope.launch {
		val url = UrlUtils.shebaoContractInfo
		val token = AccountUtils.getToken()
		val method = HttpUtils.Method.POST
		val config = LNLibs.getHttpConfig()
		val encrypted = LNLibs.isEncrypted()
		
		val request = when (method) {
			HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
			HttpUtils.Method.POST -> if (encrypted) {
				val body = DataConvertUtil.converParamMap(
					context,
					params.toMap().toMutableMap()
				)
				// The JSON body carries the library mid plus the sign, encryptStr and encryptedKey
				// entries returned by converParamMap, under the names the body expects.
				val data = mapOf(
					"mid" to LNLibs.getMid(),
					"sign" to body["sign"]!!,
					"body" to body["encryptStr"]!!,
					"encryptedKey" to body["encryptedKey"]!!
				)
				val dataJson = data.toJson()
				LogUtil.debugInfo("dataJson",dataJson)
				// The X-Access-Token header is attached only when the stored token is non-empty,
				// so a logged-out user still sends the request without auth.
				if (token.isEmpty()) RxHttp.postJson(url).addAll(dataJson) else RxHttp.postJson(url)
					.addAll(dataJson).addHeader("X-Access-Token", token)
			} else {
				val dataJson = mapOf(
					"mid" to LNLibs.getMid(),
					"body" to DataConvertUtil.convertParams2(
						context,
						params.toMap().toMutableMap()
					)
				).toJson()
				LogUtil.debugInfo("dataJson",dataJson)
				if (token.isEmpty()) RxHttp.postJson(url).addAll(dataJson) else RxHttp.postJson(url)
					.addAll(dataJson).addHeader("X-Access-Token", token)
			}
			
			HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
			HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
		}
		
		// The same encryption flag that shaped the body also chooses the parser and collector, so
		// the request and response formats stay paired.
		if (encrypted) {
			val await = request.toParser<String>(StringParser())
			flow {
				// Awaiting inside the flow lets a network or parse exception reach catch, which
				// turns it into StateData.Error with the throwable's code and msg.
				emit(await.await())
			}.onStart { getOddViewurlData.value = StateData.Loading }
				.catch { getOddViewurlData.value = StateData.Error(code = it.code, msg = it.msg) }
				.collect(ResponseCollector(config, this@getOddViewurlRequest))
		} else {
			val await = request.toParser<CommonBean>(CommonBeanParser())
			flow {
				emit(await.await())
			}.onStart {
				getOddViewurlData.value = StateData.Loading
			}.catch {
				getOddViewurlData.value =
					StateData.Error(code = it.code, msg = it.msg)
			}.collect(OddViewurlCollector(this@getOddViewurlRequest))
		}
	}
}
