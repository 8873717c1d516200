/*
 * Loads the gold income record list for GoldDetailViewModel. The request parameters go into a JSON
 * envelope with mid. That envelope holds either an encrypted body with sign and encryptedKey or a
 * plain converted body. It is sent as a JSON POST that carries X-Access-Token when a token exists.
 * The response then runs through a cold flow whose start, catch and collect steps depend on the
 * same isEncrypted flag. It ends either as a raw string for RawResponseCollector or as a parsed
 * result for GoldExchangeRecordCollector.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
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

suspend fun GoldDetailViewModel.requestGoldExchangeRecord(
    params: Array<Pair<String, Any?>>
) {
    val url = UrlUtils.goldIncomeRecord
    val dataJson: String
    val isEncrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val token = AccountUtils.token
    // Because method is fixed to POST, the when below builds the JSON body request.
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val rxHttp = when (method) {
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.POST -> {
            if (isEncrypted) {
                val map = params.toMap().toMutableMap()
                val encryptMap = DataConvertUtil.converParamMap(context, map)
                val sign = encryptMap["sign"]
                val encryptStr = encryptMap["encryptStr"]
                val encryptedKey = encryptMap["encryptedKey"]
                val b = LinkedHashMap<String, Any>()
                b["mid"] = mid
                // These !! checks throw before any flow starts if converParamMap leaves out sign,
                // encryptStr or encryptedKey, so that error reaches the caller instead of the
                // flow's catch handler.
                b["sign"] = sign!!
                b["body"] = encryptStr!!
                b["encryptedKey"] = encryptedKey!!
                dataJson = b.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // The access token header is added only when the token is non-empty.
                if (token != "") RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token) else RxHttp.postJson(url).addAll(dataJson)
            } else {
                val map = params.toMap().toMutableMap()
                val paramJson = DataConvertUtil.convertParams2(context, map)
                val b = LinkedHashMap<String, Any>()
                b["mid"] = mid
                b["body"] = paramJson
                dataJson = b.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token != "") RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token) else RxHttp.postJson(url).addAll(dataJson)
            }
        }

        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }
    // isEncrypted was read once into a local above, so the body format sent and the parser chosen
    // here always match for one call.
    if (isEncrypted) {
        val await = rxHttp.toParser(GoldExchangeRecordStringParser())
        // Collecting runs onStart first and then the await. catch only handles upstream failures
        // such as a failed request, and exceptions thrown inside the collector propagate to this
        // function's caller.
        flow { emit(await.await()) }
            .onStart { showGoldExchangeRecordLoading(this@requestGoldExchangeRecord) }
            .catch { RawResponseErrorHandler(this@requestGoldExchangeRecord).invoke(this, it) }
            .collect(RawResponseCollector(httpConfig, this, this))
    } else {
        val await = rxHttp.toParser(GoldExchangeRecordResponseParser())
        flow { emit(await.await()) }
            .onStart { GoldExchangeRecordLoadingStarter(this@requestGoldExchangeRecord).invoke(this) }
            .catch { ListResponseErrorHandler(this@requestGoldExchangeRecord).invoke(this, it) }
            .collect(GoldExchangeRecordCollector(this))
    }
}
