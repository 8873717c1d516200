/*
 * Builds and runs the dictType request for the view model's marrage data. The parameters are
 * merged into a map and wrapped in a JSON body with the mid value. When LNLibs.isEncrypted is set,
 * that body is a signed, encrypted payload instead. A non-empty token is sent in the
 * X-Access-Token header. In the unencrypted path, the response runs as a flow whose start and
 * catch handlers set marrageData to Loading and Error before MarrageSuccessCollector receives the
 * list.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.utils.LogUtil
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam

internal class MarrageRequest(val params: Array<out Pair<String, Any?>>, val model: ImproveSignInfoViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val url = UrlUtils.dictType

        // The token is read on every call; an empty string means neither POST branch adds the
        // X-Access-Token header.
        val token = AccountUtils.getToken()

        val pairs = arrayOf(*params)
        // The method is fixed to POST, so the when below always takes the JSON branch.
        val method = HttpUtils.Method.POST
        val httpConfig = LNLibs.httpConfig
        val encrypted = LNLibs.isEncrypted
        val mid = LNLibs.mid

        val http: RxHttp<*, *> = when (method) {
            HttpUtils.Method.POST -> {
                // Converting the pairs to a map keeps the last value for a repeated key, e.g.
                // ("a",1),("a",2) sends a=2.
                val map = pairs.toMap().toMutableMap()
                val param: RxHttpJsonParam
                if (encrypted) {
                    val converParamMap = DataConvertUtil.converParamMap(context, map)
                    val data = mutableMapOf<String, Any>()
                    data["mid"] = mid
                    // Each lookup uses !!, so a missing sign, encryptStr or encryptedKey entry
                    // from converParamMap throws NullPointerException before any request is sent.
                    data["sign"] = converParamMap["sign"]!!
                    data["body"] = converParamMap["encryptStr"]!!
                    data["encryptedKey"] = converParamMap["encryptedKey"]!!
                    val dataJson = data.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    param = if (token == "") RxHttp.postJson(url).addAll(dataJson)
                    else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                } else {
                    // Plain mode still nests the converted map under body next to mid, so the
                    // server receives {mid, body} rather than the bare parameters.
                    val converParamMap = DataConvertUtil.convertParams2(context, map)
                    val data = mutableMapOf<String, Any>()
                    data["mid"] = mid
                    data["body"] = converParamMap
                    val dataJson = data.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    param = if (token == "") RxHttp.postJson(url).addAll(dataJson)
                    else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }
                param
            }
            HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(pairs.toMap())
            HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(pairs.toMap())
            HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(pairs.toMap())
        }

        if (encrypted) {
            // Encrypted responses arrive as a raw string and are decoded by the collector
            val await = http.toParser(MarrageStringParser())
            flow<String> { invoke(await) }
                .onStart { invoke(model) }
                .catch { invoke(model, it) }
                .collect(MarrageDecryptCollector(httpConfig, model))
        } else {
            val await = http.toParser(MarrageResponseParser())
            // catch only handles exceptions from the request and onStart, not ones thrown inside
            // the collector.
            flow(MarrageFlowBody(await))
                .onStart(MarrageFlowOnStart(model))
                .catch(MarrageFlowCatch(model))
                .collect(MarrageSuccessCollector(model))
        }
    }
}
