/*
 * Sends the coupon request to UrlUtils.jtkCouponMeituan and reports its progress in
 * jtkCouponMeituanData as Loading, then Success or Error. The method is fixed at POST, so the
 * params are wrapped in a JSON envelope with mid. That envelope is either encrypted (sign, body,
 * encryptedKey) or a plainly converted body. The X-Access-Token header is added only when the
 * token is not empty. The LNLibs.isEncrypted value, read once at the start, also picks the
 * response parser: encrypted replies arrive as a String and Gson turns them into JTKBean, while
 * plain replies are parsed straight into JTKBean.
 */
package com.hd.zxc.ui.page.zhuan

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.JTKBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import com.hd.libs.net.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun ZhuanViewModel.jtkCouponMeituanRequest(vararg params: Pair<String, Any>) {
  val url = UrlUtils.jtkCouponMeituan
  val token = AccountUtils.token
  val encrypted = LNLibs.isEncrypted
  val mid = LNLibs.mid
  val method = HttpUtils.Method.POST
  val http: RxHttp<*, *> = when (method) {
    HttpUtils.Method.POST -> {
      val map = params.toMap().toMutableMap()
      if (encrypted) {
        // Encrypted request: the signed, encrypted body is sent together with its encrypted key
        val converParamMap = DataConvertUtil.converParamMap(context, map)
        val data = LinkedHashMap<String, Any?>()
        data["mid"] = mid
        // These !! throw a NullPointerException if sign, encryptStr or encryptedKey is missing,
        // and this happens before the flow exists, so catch never turns it into StateData.Error
        // and the exception reaches the caller.
        data["sign"] = converParamMap["sign"]!!
        data["body"] = converParamMap["encryptStr"]!!
        data["encryptedKey"] = converParamMap["encryptedKey"]!!
        val dataJson = data.toJson()
        LogUtil.debugInfo("dataJson", dataJson)
        if (token == "") RxHttp.postJson(url).addAll(dataJson)
        else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
      } else {
        val converParamMap = DataConvertUtil.convertParams2(context, map)
        val data = LinkedHashMap<String, Any?>()
        data["mid"] = mid
        // In plain mode the converted map is nested as a body object rather than sent as an
        // encrypted string, and there is no sign or encryptedKey.
        data["body"] = converParamMap
        val dataJson = data.toJson()
        LogUtil.debugInfo("dataJson", dataJson)
        if (token == "") RxHttp.postJson(url).addAll(dataJson)
        else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
      }
    }
    // GET, DELETE and PUT send params unchanged, with no mid envelope, no conversion and no token
    // header.
    HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
    HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
    HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
  }
  // This uses the same encrypted value as the request branch, so the request body and the response
  // parser always match within one call.
  if (encrypted) {
    val await = http.toParser(object : ResponseParser<String>() {})
    flow { emit(await.await()) }
      .onStart { jtkCouponMeituanData.value = StateData.Loading }
      .catch { jtkCouponMeituanData.value = StateData.Error(it.code, it.msg) }
      .collect(object : FlowCollector<String> {
        override suspend fun emit(value: String) {
          // If Gson fails here, the exception is thrown from collect, which sits downstream of
          // catch, so it reaches the caller instead of setting StateData.Error.
          val bean = Gson().fromJson<JTKBean>(value, object : TypeToken<JTKBean>() {}.type)
          jtkCouponMeituanData.value = StateData.Success(bean)
        }
      })
  } else {
    val await = http.toParser(object : ResponseParser<JTKBean>() {})
    flow { emit(await.await()) }
      .onStart { jtkCouponMeituanData.value = StateData.Loading }
      .catch { jtkCouponMeituanData.value = StateData.Error(it.code, it.msg) }
      .collect(object : FlowCollector<JTKBean> {
        override suspend fun emit(value: JTKBean) {
          jtkCouponMeituanData.value = StateData.Success(value)
        }
      })
  }
}
