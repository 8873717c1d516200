/*
 * Launches the WX login request for VipPayViewModel and publishes the outcome in userLoginWXData.
 * The call returns at once; the work runs in viewModelScope and is cancelled when the view model
 * is cleared. LNLibs.isEncrypted decides whether the parameters are signed and encrypted into the
 * mid envelope. The same flag picks either a raw-string pipeline for
 * VipPayUserLoginWXDecryptCollector or a typed one for VipPayUserLoginWXSuccessCollector.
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
import com.hd.zxc.bean.WXLoginBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.fromJson
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.parse.SimpleParser

fun VipPayViewModel.userLoginWXRequest(vararg params: Pair<String, Any?>) {
  viewModelScope.launch {
    val url = UrlUtils.userLoginWX
    val method = HttpUtils.Method.POST
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    // Header value sent as X-Access-Token; an empty value skips the header
    val token = AccountUtils.getToken()
    val http: RxHttp<*, *> = when (method) {
      HttpUtils.Method.POST -> {
        // toMap keeps the later value when a key repeats in params.
        val map = params.toMap().toMutableMap()
        val param: RxHttpJsonParam
        if (encrypted) {
          // Encrypted request envelope: mid, sign, encrypted body and key
          val paramMap = DataConvertUtil.converParamMap(context, map)
          val body = mutableMapOf<String, Any>()
          body["mid"] = mid
          // Each !! throws if converParamMap omits sign, encryptStr or encryptedKey. That
          // exception is not caught here, and no state is posted for it.
          body["sign"] = paramMap["sign"]!!
          body["body"] = paramMap["encryptStr"]!!
          body["encryptedKey"] = paramMap["encryptedKey"]!!
          val dataJson = body.toJson()
          LogUtil.debugInfo("dataJson", dataJson)
          param = if (token == "") RxHttp.postJson(url).addAll(dataJson)
          else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
        } else {
          val converParamMap = DataConvertUtil.convertParams2(context, map)
          val body = mutableMapOf<String, Any>()
          body["mid"] = mid
          body["body"] = converParamMap
          val dataJson = body.toJson()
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
      // The anonymous subclass lets SimpleParser read its String type argument at runtime.
      val await = http.toParser(object : SimpleParser<String>() {})
      // onStart posts Loading before the await runs, so observers see Loading and then Success or
      // Error. The catch below sees only failures from the await upstream; errors raised inside
      // the collectors never reach it.
      flow { emit(await.await()) }
        .onStart { userLoginWXData.value = StateData.Loading }
        .catch { e ->
          val msg = e.msg
          val code = e.code
          userLoginWXData.value = StateData.Error(code, msg)
        }
        .collect(VipPayUserLoginWXDecryptCollector(LNLibs.httpConfig, this@userLoginWXRequest))
    } else {
      val await = http.toParser(VipPayUserLoginWXResponseParser())
      flow { emit(await.await()) }
        .onStart { userLoginWXData.value = StateData.Loading }
        .catch { e ->
          val msg = e.msg
          val code = e.code
          userLoginWXData.value = StateData.Error(code, msg)
        }
        .collect(VipPayUserLoginWXSuccessCollector(this@userLoginWXRequest))
    }
  }
}
