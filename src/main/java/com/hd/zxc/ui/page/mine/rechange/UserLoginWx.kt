/*
 * Sends the WeChat login request for RechangeViewModel and publishes its state to userLoginWXData.
 * The parameters become a map and are packed into a body that carries LNLibs.mid. That body holds
 * either the encrypted parts or the converted plain parameters, and it is posted as JSON to
 * UrlUtils.userLoginWX. A non-empty token from AccountUtils is attached as the X-Access-Token
 * header. The reply is awaited inside a flow, so the Loading, Error and collected states follow
 * one order on the view model's scope.
 */
package com.hd.zxc.ui.page.mine.rechange

import androidx.lifecycle.viewModelScope
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils.Method
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.WXLoginBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.fromJson
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import rxhttp.toClass
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 微信登录，结果写入 userLoginWXData
 */
fun RechangeViewModel.userLoginWXRequest(vararg params: Pair<String, Any?>) {
	viewModelScope.launch {
		val map = params.toMap()
		val method = Method.POST
		// isEncrypted is read once, so the request body and the reply handling below always use
		// the same mode.
		val isEncrypted = LNLibs.isEncrypted
		val token = AccountUtils.getToken()
		val http = when (method) {
			Method.GET -> RxHttp.get(UrlUtils.userLoginWX)
				.addAllQuery(map)
			Method.POST -> {
				val mapData = map.toMutableMap()
				if (isEncrypted) {
					val convertData =
						DataConvertUtil.converParamMap(context, mapData)
					// The three !! lookups require converParamMap to return sign, encryptStr and
					// encryptedKey; a missing one throws here, before the flow and its catch
					// exist.
					val sendData = mutableMapOf(
						"mid" to LNLibs.mid,
						"sign" to convertData["sign"]!!,
						"body" to convertData["encryptStr"]!!,
						"encryptedKey" to convertData["encryptedKey"]!!
					)
					//mid 接口身份
					val dataJson = sendData.toJson()
					LogUtil.debugInfo("dataJson", dataJson)
					// An empty token sends the request without the access header; any other value
					// adds it.
					if (token == "")
						RxHttp.postJson(UrlUtils.userLoginWX).addAll(dataJson)
					else
						RxHttp.postJson(UrlUtils.userLoginWX).addAll(dataJson)
							.addHeader("X-Access-Token", token)
				} else {
					val convertData =
						DataConvertUtil.convertParams2(context, mapData)
					// Without encryption, the converted parameters go under body next to mid, with
					// no sign or encryptedKey fields.
					val sendData = mutableMapOf(
						"mid" to LNLibs.mid,
						"body" to convertData
					)
					val dataJson = sendData.toJson()
					LogUtil.debugInfo("dataJson", dataJson)
					if (token == "")
						RxHttp.postJson(UrlUtils.userLoginWX).addAll(dataJson)
					else
						RxHttp.postJson(UrlUtils.userLoginWX).addAll(dataJson)
							.addHeader("X-Access-Token", token)
				}
			}
			Method.DELETE -> RxHttp.deleteForm(UrlUtils.userLoginWX)
				.addAll(map)
			Method.PUT -> RxHttp.putForm(UrlUtils.userLoginWX)
				.addAll(map)
		}
		// Encrypted replies are read as a raw String and parsed into WXLoginBean on collect. Plain
		// replies convert directly. Both paths publish Loading, then either Success or Error, to
		// userLoginWXData.
		if (isEncrypted) {
			val await = http.toClass<String>()
			// Wrapping the await in a flow lets onStart set Loading before the call runs, and lets
			// catch turn any thrown error into Error with its code and message.
			flow {
				emit(await.await())
			}
				.onStart {
					userLoginWXData.value = StateData.Loading
				}
				.catch {
					val msg = it.getMsg()
					val code = it.getCode()
					userLoginWXData.value = StateData.Error(code, msg)
				}
				.collect(RechangeViewModelUserLoginWXCollector(LNLibs.httpConfig, this@userLoginWXRequest, this@userLoginWXRequest))
		} else {
			val await = http.toParser(RechangeViewModelUserLoginWXResponseParser())
			flow {
				emit(await.await())
			}
				.onStart {
					userLoginWXData.value = StateData.Loading
				}
				.catch {
					val msg = it.getMsg()
					val code = it.getCode()
					userLoginWXData.value = StateData.Error(code, msg)
				}
				.collect(RechangeViewModelUserLoginWXBeanCollector(this@userLoginWXRequest))
		}
	}
}
