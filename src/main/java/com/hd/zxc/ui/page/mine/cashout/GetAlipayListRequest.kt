/*
 * Builds and runs the POST request for the Alipay list, then sends the reply through one of two
 * flow pipelines on the view model. LNLibs.isEncrypted decides whether the parameters are signed
 * and encrypted or passed through convertParams2. The same flag later picks the parser and
 * collector, so the encoding and the decoding always match. invokeSuspend suspends until
 * collection finishes.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.AlipayItem
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.`catch`
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam

internal class GetAlipayListRequest(
    @JvmSuppressWildcards private val params: Array<out Pair<String, Any?>>,
    private val model: CashOutViewModel,
) {


    internal suspend fun invokeSuspend(): Unit {
        val url = UrlUtils.getAlipayList
        // The token is read once per call; when it is empty, the X-Access-Token header is left
        // off.
        val token = AccountUtils.getToken()
        val method = HttpUtils.Method.POST
        val httpConfig = LNLibs.httpConfig
        val encrypted = LNLibs.isEncrypted
        val mid = LNLibs.mid
        val http: RxHttp<*, *> = when (method) {
            HttpUtils.Method.POST -> {
                // toMap keeps the later value for a repeated key, so a duplicated pair sends only
                // its last value.
                val map = params.toMap().toMutableMap()
                val param: RxHttpJsonParam
                if (encrypted) {
                    // 加密模式：提交签名、密文和加密后的密钥
                    val converted = DataConvertUtil.converParamMap(context, map)
                    val data = LinkedHashMap<String, Any>()
                    data["mid"] = mid
                    // Each !! throws if converParamMap lacks sign, encryptStr or encryptedKey.
                    // That happens before any request is made, and the exception escapes
                    // invokeSuspend rather than becoming a state.
                    data["sign"] = converted["sign"]!!
                    data["body"] = converted["encryptStr"]!!
                    data["encryptedKey"] = converted["encryptedKey"]!!
                    val dataJson = data.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    param = if (token == "") RxHttp.postJson(url).addAll(dataJson)
                    else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                } else {
                    val converParamMap = DataConvertUtil.convertParams2(context, map)
                    val data = LinkedHashMap<String, Any>()
                    data["mid"] = mid
                    data["body"] = converParamMap
                    val dataJson = data.toJson()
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
        // onStart posts loading before the upstream block awaits the response. catch only handles
        // failures raised upstream, so exceptions thrown inside the collector are not turned into
        // states here.
        if (encrypted) {
            // 加密模式下先取原始字符串，由收集器负责解密
            val await = http.toParser(GetAlipayListParser())
            flow<String> { emitAwaitedString(await) }
                .onStart { model.startLoadingString() }
                .catch { model.postErrorString(it) }
                .collect(AlipayListCollector(httpConfig, model))
        } else {
            // On this path the parser hands over an already typed list, so no decryption step
            // follows.
            val await = http.toParser(AlipayListResponseParser())
            flow<List<AlipayItem>> { emitAwaitedAlipayList(await) }
                .onStart { model.startLoadingAlipayList() }
                .catch { model.postErrorAlipayList(it) }
                .collect(GetAlipayListCollector(model))
        }
    }


}
