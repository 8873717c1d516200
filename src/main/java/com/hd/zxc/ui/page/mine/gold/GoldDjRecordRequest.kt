/*
 * Sends the gold Dj record request and reports its progress through the view model's
 * getGoldDjRecordData state. The parameters become a POST JSON body that carries mid plus either
 * the encrypted fields (sign, body, encryptedKey) or the converted plain map. An X-Access-Token
 * header is added only when a token is set. The response then goes through a one-shot flow:
 * onStart posts Loading, catch posts Error with the exception's code and message, and a collector
 * gets the result. Without encryption the parser yields a List<FanliDetailItem>; with encryption a
 * raw String goes to GoldDjRecordResponseCollector along with the http config.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.FanliDetailItem
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * getGoldDjRecord 请求流程：组装参数、发送请求并写入 getGoldDjRecordData。
 * @param model 金币详情页 ViewModel，用于 Loading/Error/Success。
 * @param params 请求参数。
 */
suspend fun requestGoldDjRecord(
    model: GoldDetailViewModel,
    params: Array<out Pair<String, Any?>>,
) {
    val url = UrlUtils.getGoldDjRecord
    val token = AccountUtils.token
    val method = HttpUtils.Method.POST
    val rxHttp = when (method) {
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.POST -> {
            // Copies the pairs into a mutable map that shadows the outer params; both converters
            // receive this copy.
            val params = params.toMap().toMutableMap()
            if (LNLibs.isEncrypted) {
                // The result must hold sign, encryptStr and encryptedKey. A missing key throws at
                // the !! before any flow exists, so it escapes this function instead of becoming
                // StateData.Error.
                val map = DataConvertUtil.converParamMap(context, params)
                val dataJson = mapOf(
                    "mid" to LNLibs.mid,
                    "sign" to map["sign"]!!,
                    "body" to map["encryptStr"]!!,
                    "encryptedKey" to map["encryptedKey"]!!
                ).toJson()
                LogUtil.debugInfo("dataJson", "$dataJson")
                // An empty token sends no header, and any other token is sent as X-Access-Token.
                if (token == "") {
                    RxHttp.postJson(url).addAll(dataJson)
                } else {
                    RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }
            } else {
                val map = DataConvertUtil.convertParams2(context, params)
                val dataJson = mapOf("mid" to LNLibs.mid, "body" to map).toJson()
                LogUtil.debugInfo("dataJson", "$dataJson")
                if (token == "") {
                    RxHttp.postJson(url).addAll(dataJson)
                } else {
                    RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }
            }
        }
    }

    // isEncrypted is read again here and must match the value used for the body, because it also
    // picks the parser and collector.
    if (!LNLibs.isEncrypted) {
        // The network call runs only when await() is invoked inside the flow, which is after
        // onStart has posted Loading.
        val await = rxHttp.toParser<List<FanliDetailItem>>(GoldDjRecordResponseParser())
        flow {
            emit(await.await())
        }.onStart {
            model.getGoldDjRecordData.value = StateData.Loading
        }.catch { e ->
            model.getGoldDjRecordData.value = StateData.Error(e.code, e.msg)
        }.collect(GoldDjRecordSuccessCollector(model))
    } else {
        // 加密模式下先以字符串接收，交由收集器处理
        val await = rxHttp.toParser<String>(GoldDjRecordStringParser())
        flow {
            emit(await.await())
        }.onStart {
            model.getGoldDjRecordData.value = StateData.Loading
        }.catch { e ->
            model.getGoldDjRecordData.value = StateData.Error(e.code, e.msg)
        }.collect(GoldDjRecordResponseCollector(LNLibs.httpConfig, model))
    }
}
