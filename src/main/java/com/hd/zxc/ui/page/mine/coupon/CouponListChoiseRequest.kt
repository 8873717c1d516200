/*
 * Builds and sends the coupon choice-list POST, then moves couponListChoiseData through Loading to
 * a Success or an Error. The JSON body wraps mid with either a signed encrypted payload or the
 * converted plain params. An X-Access-Token header is added when a token exists. The same
 * encrypted flag picks the response path: encrypted responses go to
 * CouponListChoiseResponseCollector as a raw String, and plain ones are parsed into a coupon list
 * for CouponListChoiseListCollector. In both paths onStart posts Loading and catch turns upstream
 * failures into Error.
 */
package com.hd.zxc.ui.page.mine.coupon

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.utils.LogUtil
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.getContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Each invocation builds a new request from the stored params; the instance keeps no other state
 * between calls.
 */
internal class CouponListChoiseRequest(private val params: Array<out Pair<String, Any?>>, private val model: CouponListViewModel) {
  suspend operator fun invoke() {
    val url = UrlUtils.couponListChoise
    val token = AccountUtils.getToken()
    val httpConfig = LNLibs.httpConfig
    // Read once, so that the body format and the response parser chosen below always agree within
    // one call.
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val method = HttpUtils.Method.POST
    val http: RxHttp<*, *> = when (method) {
      HttpUtils.Method.POST -> {
        // toMap keeps the last value for a repeated key; for example, ("page" to 1, "page" to 2)
        // sends page=2.
        val map = params.toMap().toMutableMap()
        val json: String
        if (encrypted) {
          // 加密时提交签名、密文和加密后的密钥
          val converted = DataConvertUtil.converParamMap(getContext(), map)
          // LinkedHashMap keeps insertion order, so the JSON keys come out as mid, sign, body,
          // encryptedKey.
          val data = LinkedHashMap<String, Any?>()
          data["mid"] = mid
          // converParamMap must return sign, encryptStr and encryptedKey. If one is missing, !!
          // throws NullPointerException before any request or Loading state, and outside the
          // flow's catch.
          data["sign"] = converted["sign"]!!
          data["body"] = converted["encryptStr"]!!
          data["encryptedKey"] = converted["encryptedKey"]!!
          json = data.toJson()
        } else {
          // Plain mode nests the converted params as an object under body, next to mid, with no
          // sign or key.
          val converParamMap: Map<*, *> = DataConvertUtil.convertParams2(getContext(), map)
          val data = LinkedHashMap<String, Any?>()
          data["mid"] = mid
          data["body"] = converParamMap
          json = data.toJson()
        }
        LogUtil.debugInfo("dataJson", json)
        // An empty token means no X-Access-Token header is sent; any other value is attached as
        // that header.
        if (token == "") RxHttp.postJson(url).addAll(json)
        else RxHttp.postJson(url).addAll(json).addHeader("X-Access-Token", token)
      }
      HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
      HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
      HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }
    if (encrypted) {
      val await = http.toParser(CouponListChoiseStringParser())
      // The encrypted path passes the whole body as a String to its collector rather than letting
      // RxHttp map it to beans.
      CouponListChoiseFetchFlow(await).create()
          .onStart { CouponListChoiseOnStart(model).onStart() }
          .catch { e -> CouponListChoiseOnError(model).onError(e) }
          .collect(CouponListChoiseResponseCollector(httpConfig, model, model))
    } else {
      // The Await here has to yield a coupon list, which is the type CouponListChoiseListFetchFlow
      // takes.
      val await = http.toParser(CouponListChoiseResponseParser())
      // catch handles failures from onStart and the await, not from the collector. Its handler
      // emits nothing, so the flow ends after Error is posted.
      flow { CouponListChoiseListFetchFlow(await)(this) }
          .onStart { CouponListChoiseListOnStart(model)(this) }
          .catch { e -> CouponListChoiseListOnError(model)(this, e) }
          .collect(CouponListChoiseListCollector(model))
    }
  }
}
