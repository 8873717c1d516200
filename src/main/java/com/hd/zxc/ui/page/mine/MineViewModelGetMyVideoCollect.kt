/*
 * Posts the given key/value pairs to the video-collect endpoint inside a JSON envelope that
 * carries mid and a body, then runs the reply through a flow. When LNLibs.isEncrypted is set, the
 * body is the encrypted string plus sign and encryptedKey fields, and the reply goes through the
 * MyVideoLike helper classes. Otherwise the converted parameters form the body, and this function
 * sets getMyVideoListData to Loading and then to Error on failure. A non-empty token from
 * AccountUtils is sent as the X-Access-Token header.
 */
package com.hd.zxc.ui.page.mine

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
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
import java.util.LinkedHashMap

internal suspend fun com.hd.zxc.ui.page.mine.MineViewModel.getMyVideoCollectRequest(vararg params:Pair<String,Any?>) {
  val url = UrlUtils.getMyVideoCollect
  val token = AccountUtils.getToken()
  val method = HttpUtils.Method.POST
  val httpConfig = LNLibs.httpConfig
  val isEncrypted = LNLibs.isEncrypted
  val mid = LNLibs.mid
  val http: RxHttp<*, *> = when (method) {
     HttpUtils.Method.POST -> {
        // If a key appears more than once, toMap keeps only the last value for that key.
        val paramsMap = params.toMap().toMutableMap()
        val param: RxHttpJsonParam
        if (isEncrypted) {
           // The encrypted payload is sent together with its signature and encrypted key
           val encryptMap = DataConvertUtil.converParamMap(context, paramsMap)
           val dataMap = LinkedHashMap<String, Any>()
           dataMap["mid"] = mid
           // Each !! throws a NullPointerException if the converter's map lacks that key, and this
           // happens before any request is sent.
           dataMap["sign"] = encryptMap["sign"]!!
           dataMap["body"] = encryptMap["encryptStr"]!!
           dataMap["encryptedKey"] = encryptMap["encryptedKey"]!!
           val dataJson = dataMap.toJson()
           LogUtil.debugInfo("dataJson", dataJson)
           // An empty token means the request is sent with no X-Access-Token header.
           param = if (token == "") RxHttp.postJson(url).addAll(dataJson)
              else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
        } else {
           val converParamMap = DataConvertUtil.convertParams2(context, paramsMap)
           val dataMap = LinkedHashMap<String, Any>()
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
  // The same isEncrypted flag that chose the request body also chooses the parser and the flow
  // handlers for the reply.
  if (isEncrypted) {
     val await = http.toParser(MyVideoLikeStringParser())
     flow(MyVideoLikeFlow(await))
        .onStart(MyVideoLikeLoading(this))
        .catch(MyVideoLikeError(this))
        .collect(MyVideoLikeResponseCollector(httpConfig, this, this))
  } else {
     val await = http.toParser(MyVideoLikeResponseParser())
     flow { emit(await.await()) }
        .onStart{
           // This runs before the emitting block awaits the request, so observers see Loading
           // first.
           getMyVideoListData.value=StateData.Loading
        }
        .catch { error->
           getMyVideoListData.value=StateData.Error(error.code,error.msg)
        }
        .collect(MyVideoLikeSuccessCollector(this))
  }
}
