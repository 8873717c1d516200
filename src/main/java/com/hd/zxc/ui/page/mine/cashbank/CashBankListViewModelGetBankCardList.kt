/*
 * Loads the bank card list for CashBankListViewModel from the server inside a coroutine tied to
 * the view model's lifecycle. It builds a JSON POST body that wraps the caller's params with mid.
 * That body is either encrypted and signed or converted plainly, and the access token header is
 * added when a token is stored. The same encryption flag then picks which parser and which
 * loading, error and collect helpers handle the reply, so the request and response formats stay
 * matched.
 */
package com.hd.zxc.ui.page.mine.cashbank

import androidx.lifecycle.rxLifeScope
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.BankCardItem
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Each Pair in params becomes one body entry; with duplicate keys, toMap keeps the last value.
 */
fun CashBankListViewModel.getBankCardList(vararg params: Pair<String, Any>) = rxLifeScope.launch {
    val url = UrlUtils.getBankCardList

    val token = AccountUtils.getToken()

    val method = HttpUtils.Method.POST
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid

    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val paramMap = params.toMap().toMutableMap()
            if (encrypted) {
                val encryptedParamMap = DataConvertUtil.converParamMap(context, paramMap)

                // If the converted map lacks sign, encryptStr or encryptedKey, the !! throws a
                // NullPointerException before any request is sent.
                val map = mapOf(
                    "mid" to mid,
                    "sign" to encryptedParamMap["sign"]!!,
                    "body" to encryptedParamMap["encryptStr"]!!,
                    "encryptedKey" to encryptedParamMap["encryptedKey"]!!
                )
                val json = map.toJson()
                LogUtil.debugInfo("dataJson", json)

                // An empty token sends the request without the X-Access-Token header.
                if (token == "") {
                    RxHttp.postJson(url).addAll(json)
                } else {
                    RxHttp.postJson(url).addAll(json).addHeader("X-Access-Token", token)
                }
            } else {
                val handleParamMap = DataConvertUtil.convertParams2(context, paramMap)

                val map = mapOf(
                    "mid" to mid,
                    "body" to handleParamMap
                )
                val json = map.toJson()
                LogUtil.debugInfo("dataJson", json)

                if (token == "") {
                    RxHttp.postJson(url).addAll(json)
                } else {
                    RxHttp.postJson(url).addAll(json).addHeader("X-Access-Token", token)
                }
            }
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }

    // encrypted was read once above, so a change to LNLibs.isEncrypted during the request cannot
    // mismatch the body format and the parser.
    if (encrypted) {
        // The encrypted response arrives as a raw string and is decrypted before parsing
        val await = http.toParser(BankCardListParser())
        flow { emitAwaited(await) }
            .onStart { setStringFlowLoading() }
            .catch { setStringFlowError(it) }
            .collect(BankCardListParseCollector(LNLibs.httpConfig, this@getBankCardList, this@getBankCardList))
    } else {
        // Unencrypted replies go through BankCardListResponseParser and the list-flow helpers,
        // mirroring the string-flow path used for encrypted replies.
        val await = http.toParser(BankCardListResponseParser())
        flow { emitAwaitedList(await) }
            .onStart { setListFlowLoading() }
            .catch { setListFlowError(it) }
            .collect(BankCardListCollector(this@getBankCardList))
    }
}
