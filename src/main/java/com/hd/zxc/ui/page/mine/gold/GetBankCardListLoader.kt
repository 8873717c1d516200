/*
 * Fetches the bank card list and reports progress into the view model's getBankCardListData as
 * Loading, then Success or Error. load builds a POST request from the given params, shaped by the
 * library-wide encryption flag and the stored access token. The same flag picks how the reply is
 * read: in encrypted mode the raw text goes to BankCardListResponseCollector, otherwise
 * BankCardListResponseParser turns it into a list of BankCardItem.
 */
package com.hd.zxc.ui.page.mine.gold

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.BankCardItem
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
 * The vararg pairs become the request parameters, and model is the only place results are written.
 */
internal class GetBankCardListLoader(
    private vararg val params: Pair<String, Any?>,
    private val model: GoldDetailViewModel
) {

    suspend fun load() {

        val url = UrlUtils.getBankCardList
        val token: String = AccountUtils.getToken()
        val method = HttpUtils.Method.POST
        val encrypted = LNLibs.isEncrypted
        val mid = LNLibs.mid
        val http: RxHttp<*, *> = when (method) {
            HttpUtils.Method.POST -> {
                // A mutable copy is built because the converters take a map, while the pairs
                // themselves stay untouched.
                val map = params.toMap().toMutableMap()
                val param: RxHttpJsonParam = if (encrypted) {
                    // Request body carries the signed, encrypted parameters
                    val convertMap = DataConvertUtil.converParamMap(context, map)
                    val dataMap = LinkedHashMap<String, Any>()
                    dataMap["mid"] = mid
                    // The !! calls throw before any flow exists if the converter leaves a key out,
                    // so that failure escapes load without an Error state.
                    dataMap["sign"] = convertMap["sign"]!!
                    dataMap["body"] = convertMap["encryptStr"]!!
                    dataMap["encryptedKey"] = convertMap["encryptedKey"]!!
                    val dataJson = dataMap.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    // The X-Access-Token header is sent only when the stored token is not empty.
                    if (token == "") RxHttp.postJson(url).addAll(dataJson)
                    else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                } else {
                    val converParamMap = DataConvertUtil.convertParams2(context, map)
                    val dataMap = LinkedHashMap<String, Any>()
                    dataMap["mid"] = mid
                    dataMap["body"] = converParamMap
                    val dataJson = dataMap.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    if (token == "") RxHttp.postJson(url).addAll(dataJson)
                    else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }
                param
            }
            HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
            HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
            HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
        }
        // Reading the reply is tied to the same encryption flag as building the request, so both
        // sides use one format.
        if (encrypted) {
            // The body is kept as plain text and handed, with LNLibs.httpConfig, to the collector,
            // which sets the resulting state.
            val await = http.toParser(object : SimpleParser<String>() {})
            flow<String> { emit(await.await()) }
                .onStart {
                    // Loading is published before the flow body runs await, so it always comes
                    // before the network result.
                    model.getBankCardListData.value = StateData.Loading
                }
                .catch { e ->
                    val msg = e.msg
                    val errorCode = e.code
                    // Only failures from the request or parsing reach this catch, because catch
                    // covers upstream steps and not the collector.
                    model.getBankCardListData.value = StateData.Error(errorCode, msg)
                }.collect(BankCardListResponseCollector(LNLibs.httpConfig, model))
        } else {
            val await = http.toParser(BankCardListResponseParser())
            flow<List<BankCardItem>> { emit(await.await()) }
                .onStart {
                    model.getBankCardListData.value = StateData.Loading
                }
                .catch { e ->
                    val msg = e.msg
                    val errorCode = e.code
                    model.getBankCardListData.value = StateData.Error(errorCode, msg)
                }.collect { response ->
                    model.getBankCardListData.value = StateData.Success(response)
                }
        }

    }

}
