/*
 * Builds a video-list request from caller-supplied pairs and publishes its progress to the view
 * model's getVideoListData as Loading, then Success or Error. The body always wraps the converted
 * parameters together with mid. In encrypted mode the body carries sign, body and encryptedKey;
 * otherwise it carries the plainly converted parameters. The same isEncrypted value chooses both
 * how the request is encoded and how the response is parsed, so the two always match.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.VideoListItem
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.getContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import com.hd.libs.net.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam

internal class HomeTopViewModelGetVideoList(private val params: Array<out Pair<String, Any?>>, private val viewModel: HomeTopViewModel) {
	suspend fun run() {
		val url = UrlUtils.getVideoList
		val token = AccountUtils.token
		val method = HttpUtils.Method.POST
		val isEncrypted = LNLibs.isEncrypted
		val mid = LNLibs.mid

		// Because method is fixed to POST, only the first branch runs; the other branches keep the
		// when exhaustive over HttpUtils.Method.
		val http: RxHttp<*, *> = when (method) {
			HttpUtils.Method.POST -> {
				val map = params.toMap().toMutableMap()
				val param: RxHttpJsonParam = if (isEncrypted) {
					val converted = DataConvertUtil.converParamMap(getContext(), map)
					val data = LinkedHashMap<String, Any?>()
					data["mid"] = mid
					// Each !! asserts that the converter returned the key; if any key is missing,
					// a NullPointerException is thrown before a request exists.
					data["sign"] = converted["sign"]!!
					data["body"] = converted["encryptStr"]!!
					data["encryptedKey"] = converted["encryptedKey"]!!
					val dataJson = data.toJson()
					LogUtil.debugInfo("dataJson", dataJson)
					// The X-Access-Token header is sent only when the token is non-empty, so
					// requests made while logged out carry no header.
					if (token == "") RxHttp.postJson(url).addAll(dataJson)
					else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
				} else {
					val converted = DataConvertUtil.convertParams2(getContext(), map)
					val data = LinkedHashMap<String, Any?>()
					data["mid"] = mid
					data["body"] = converted
					val dataJson = data.toJson()
					LogUtil.debugInfo("dataJson", dataJson)
					if (token == "") RxHttp.postJson(url).addAll(dataJson)
					else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
				}
				param
			}
			HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
			HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
			HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
		}

		// The response parser is picked from the same flag that shaped the request.
		if (isEncrypted) {
			val await = http.toParser(object : ResponseParser<String>() {})
			// onStart sets Loading before the request is awaited. Any exception from the await
			// lands in catch and becomes Error through the code and msg extensions, so collect
			// sees only a successful result.
			flow { emit(await.await()) }
				.onStart { viewModel.getVideoListData.value = StateData.Loading }
				.catch { viewModel.getVideoListData.value = StateData.Error(it.code, it.msg) }
				.collect { json ->
					// In encrypted mode the list arrives as a JSON string
					val list: List<VideoListItem> = Gson().fromJson(json, object : TypeToken<List<VideoListItem>>() {}.type)
					viewModel.getVideoListData.value = StateData.Success(list)
				}
		} else {
			val await = http.toParser(object : ResponseParser<List<VideoListItem>>() {})
			flow { emit(await.await()) }
				.onStart { viewModel.getVideoListData.value = StateData.Loading }
				.catch { viewModel.getVideoListData.value = StateData.Error(it.code, it.msg) }
				.collect { list ->
					viewModel.getVideoListData.value = StateData.Success(list)
				}
		}
	}
}
