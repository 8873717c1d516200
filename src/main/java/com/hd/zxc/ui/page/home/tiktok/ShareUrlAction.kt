/*
 * Sends the share-URL request and feeds its result into HomeTopViewModel through a cold flow.
 * run() wraps the params in a JSON envelope with mid, holding either the encrypted body with sign
 * and encryptedKey or the plainly converted params, and adds X-Access-Token only for a non-empty
 * token. The same encryption flag then picks a raw-string parser or an AppVersionBean parser, and
 * every loading, error and collector object handed to the flow writes to the model.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.ResponseParser
import com.hd.libs.net.dataconvert.DataConvertUtil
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
import rxhttp.wrapper.parse.SimpleParser

/**
 * 分享
 */
class ShareUrlAction (
  private val params: Array<out Pair<String, Any?>>,
  private val model: HomeTopViewModel,
) {

  suspend fun run() {
    val url = UrlUtils.shareUrl
    val token = AccountUtils.getToken()
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val method = HttpUtils.Method.POST
    val http: RxHttp<*, *> = when (method) {
      HttpUtils.Method.POST -> {
        // Duplicate keys in params collapse to the last pair, so ("a" to 1, "a" to 2) sends a=2.
        val map = params.toMap().toMutableMap()
        val param: RxHttpJsonParam
        if (encrypted) {
          // 加密参数，附带签名与加密后的密钥
          val converParamMap = DataConvertUtil.converParamMap(context, map)
          val dataMap = LinkedHashMap<String, Any?>()
          dataMap["mid"] = mid
          // sign, encryptStr and encryptedKey must all be in the converted map; a missing one
          // throws from !! here, outside the flow's catch, so the exception escapes run().
          dataMap["sign"] = converParamMap["sign"]!!
          dataMap["body"] = converParamMap["encryptStr"]!!
          dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
          val dataJson = dataMap.toJson()
          LogUtil.debugInfo("dataJson", dataJson)
          param = if (token == "") {
            RxHttp.postJson(url).addAll(dataJson)
          } else {
            RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
          }
        } else {
          val converParamMap = DataConvertUtil.convertParams2(context, map)
          val dataMap = LinkedHashMap<String, Any?>()
          dataMap["mid"] = mid
          dataMap["body"] = converParamMap
          val dataJson = dataMap.toJson()
          LogUtil.debugInfo("dataJson", dataJson)
          param = if (token == "") {
            RxHttp.postJson(url).addAll(dataJson)
          } else {
            RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
          }
        }
        param
      }
      // GET sends params as a query string; DELETE and PUT send them as form fields.
      HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
      HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
      HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }
    // Encrypted responses are read as a raw string for HomeTopShareUrlStringCollector; plain ones are parsed
    // straight into AppVersionBean.
    if (encrypted) {
      // The request runs only when await() is called inside the flow, so onStart sets the loading
      // state first and request failures reach catch.
      val await = http.toParser(object : SimpleParser<String>() {})
      flow { emit(await.await()) }
        .onStart { ShareUrlLoading(model).run() }
        .catch { ShareUrlErrorHandler(model)(this, it) }
        .collect(HomeTopShareUrlStringCollector(httpConfig, model, model))
    } else {
      val await = http.toParser(object : ResponseParser<AppVersionBean>() {})
      flow { emit(await.await()) }
        .onStart { ShareUrlLoadingFlow(model)(this) }
        .catch { ShareUrlErrorCatch(model)(this, it) }
        .collect(HomeTopShareUrlCollector(model))
    }
  }
}
