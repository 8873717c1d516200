/*
 * Fetches the fanli detail records with a POST and moves the view model through loading, success
 * or error states. The request body is either a signed, encrypted envelope or a plain converted
 * map, and both are wrapped together with mid. The same encrypted flag then picks the response
 * handling: a raw-string parser with its collector, or a list parser with its collector. invoke
 * collects the chosen flow itself, so it returns only after collection ends.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.utils.LogUtil
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.hd.zxc.bean.FanliDetailItem
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.getContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class GetFanliRecordBlock(private val params: Array<out Pair<String, Any?>>, private val viewModel: QianbaoViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val url = UrlUtils.bianminFanliDetail
        val token = AccountUtils.getToken()
        // The method is fixed to POST, so the when below takes its first branch.
        val method = HttpUtils.Method.POST
        val httpConfig = LNLibs.httpConfig
        val encrypted = LNLibs.isEncrypted
        val mid = LNLibs.mid
        val http: RxHttp<*, *> = when (method) {
            HttpUtils.Method.POST -> {
                // If params repeats a key, toMap keeps the last value, e.g. ("page",1),("page",2)
                // gives page=2.
                val map = params.toMap().toMutableMap()
                val dataJson = if (encrypted) {
                    // Signed and encrypted parameters are sent as sign/body/encryptedKey
                    val converParamMap = DataConvertUtil.converParamMap(getContext(), map)
                    // LinkedHashMap keeps insertion order, so the JSON lists mid, sign, body and
                    // encryptedKey in that order.
                    val data = LinkedHashMap<String, Any>()
                    data["mid"] = mid
                    // converParamMap must hold sign, encryptStr and encryptedKey; a missing key
                    // makes !! throw before any flow starts, so no error state is set.
                    data["sign"] = converParamMap["sign"]!!
                    data["body"] = converParamMap["encryptStr"]!!
                    data["encryptedKey"] = converParamMap["encryptedKey"]!!
                    data.toJson()
                } else {
                    val converParamMap = DataConvertUtil.convertParams2(getContext(), map)
                    val data = LinkedHashMap<String, Any>()
                    data["mid"] = mid
                    data["body"] = converParamMap
                    data.toJson()
                }
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token sends the request without the X-Access-Token header.
                if (token == "") {
                    RxHttp.postJson(url).addAll(dataJson)
                } else {
                    RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }
            }
            HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
            HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
            HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
        }
        if (encrypted) {
            // Encrypted responses arrive as a raw string and are decoded by the collector
            val await = http.toParser(FanliRecordStringParser())
            // onStart runs before this flow body, so loading is published before the request is
            // awaited.
            flow<String> { FanliRecordStringAwait(await)(this) }
                .onStart { FanliRecordLoading(viewModel)() }
                .catch { FanliRecordError(viewModel)(it) }
                .collect(FanliRecordResponseCollector(httpConfig, viewModel, viewModel))
        } else {
            // Without encryption, the response is parsed straight into the item list.
            val await = http.toParser(FanliRecordListParser())
            flow<List<FanliDetailItem>> { FanliRecordListAwait(await)(this) }
                .onStart { FanliRecordListLoading(viewModel)() }
                .catch(FanliRecordErrorHandler(viewModel))
                .collect(FanliRecordListCollector(viewModel))
        }
    }
}
