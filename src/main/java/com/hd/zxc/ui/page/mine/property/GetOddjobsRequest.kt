/*
 * Sends the odd-jobs request and reports its progress through the view model's getOddjobsData as
 * Loading, then Success or Error. The parameters are wrapped into a JSON body together with the
 * mid. Depending on LNLibs.isEncrypted, that body is either signed and encrypted or only
 * converted, and the same flag later decides how the reply is parsed. The result reaches callers
 * only through viewModel state; the function returns nothing.
 */
package com.hd.zxc.ui.page.mine.property

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.LingUser
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import com.hd.libs.net.ResponseParser

internal suspend fun getOddjobsRequest(params: Array<out Pair<String, Any?>>, viewModel: MinePropertyViewModel){
	val url = UrlUtils.getOddjobs
	val token = AccountUtils.token
	val method = HttpUtils.Method.POST
	val encrypted = LNLibs.isEncrypted
	val mid = LNLibs.mid
	val http: RxHttp<*, *> = when (method) {
		HttpUtils.Method.POST -> {
			val map = params.toMap().toMutableMap()
			val dataJson = if (encrypted) {
				// Encrypted requests send the signed, encrypted payload together with the device mid
				val converted = DataConvertUtil.converParamMap(context, map)
				val body = LinkedHashMap<String, Any?>()
				body["mid"] = mid
				// converParamMap must yield sign, encryptStr and encryptedKey. If any of them is
				// null, !! throws before the flow starts, so the error reaches the caller instead
				// of getOddjobsData.
				body["sign"] = converted["sign"]!!
				body["body"] = converted["encryptStr"]!!
				body["encryptedKey"] = converted["encryptedKey"]!!
				body.toJson()
			} else {
				val converted = DataConvertUtil.convertParams2(context, map)
				val body = LinkedHashMap<String, Any?>()
				body["mid"] = mid
				body["body"] = converted
				body.toJson()
			}
			LogUtil.debugInfo("dataJson", dataJson)
			// The X-Access-Token header is added only when a token is set.
			if (token == "") RxHttp.postJson(url).addAll(dataJson)
			else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
		}
		HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
		HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
		HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
	}
	// Encrypted replies' data is read as a String and decoded with Gson; plain ones parse straight to
	// LingUser.
	if (encrypted) {
		val await = http.toParser(object : ResponseParser<String>() {})
		// onStart publishes Loading before the awaited call runs, and catch turns any failure of
		// that call into Error with its code and message.
		flow {
			emit(await.await())
		}
		    .onStart {
				viewModel.getOddjobsData.value = StateData.Loading
		    }
		    .catch{
		    	viewModel.getOddjobsData.value = StateData.Error(it.code, it.msg)
		    }
		    .collect {
				// catch sits upstream of collect, so a Gson failure here is not turned into Error
				// and propagates to the caller instead.
				val data = Gson().fromJson<LingUser>(it, object : TypeToken<LingUser>() {}.type)
				viewModel.getOddjobsData.value = StateData.Success(data)
		    }
	} else {
		val await = http.toParser(object : ResponseParser<LingUser>() {})
		flow {
			emit(await.await())
		}
		    .onStart {
				viewModel.getOddjobsData.value = StateData.Loading
		    }
		    .catch{
		    	viewModel.getOddjobsData.value = StateData.Error(it.code, it.msg)
		    }
		    .collect {
				viewModel.getOddjobsData.value = StateData.Success(it)
		    }
	}

	}
