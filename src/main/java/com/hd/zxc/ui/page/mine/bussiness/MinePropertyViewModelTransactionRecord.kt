/*
 * Builds and runs the transaction-record request on the view model. The body is POSTed as JSON
 * with mid plus either signed ciphertext fields or converted plain params, and the X-Access-Token
 * header is added only when a token exists. LNLibs.isEncrypted decides both the body format and
 * which parser and collector read the reply. The encrypted path reports progress through
 * setTransactionRecordLoading and setTransactionRecordError, and the plain path reports through
 * the List variants, so each mode updates its own state on the model.
 */
package com.hd.zxc.ui.page.mine.bussiness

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

suspend fun MinePropertyViewModel.requestTransactionRecord(params: Array<out Pair<String, Any?>>) {

    // Token, config, encryption flag and mid are each read once here, so the body format and the
    // later parser choice both follow the same flag value.
    val url=UrlUtils.getTransactionRecord
    val token = AccountUtils.getToken()
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val method = HttpUtils.Method.POST
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val paramMap = params.toMap().toMutableMap()
            if (encrypted) {
                // 加密模式：请求体携带签名、密文和加密后的密钥
                val converParamMap = DataConvertUtil.converParamMap(getContext(), paramMap)
                val dataMap = mutableMapOf<String, Any>()
                dataMap["mid"] = mid
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                // The plain branch nests the converted params under body, giving JSON shaped as
                // {mid, body:{...}}.
                val converParamMap = DataConvertUtil.convertParams2(getContext(), paramMap)
                val dataMap = mutableMapOf<String, Any>()
                dataMap["mid"] = mid
                dataMap["body"] = converParamMap
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }
    if(encrypted){
        val await = http.toParser(TransactionRecordStringParser())
        // onStart runs before await is called, and catch only intercepts failures from the request
        // or parser upstream. Exceptions thrown inside the collector are not caught by it.
        flow { emit(await.await()) }
            .onStart { setTransactionRecordLoading() }
            .catch { setTransactionRecordError(it) }
            .collect(TransactionRecordCollector(httpConfig, this@requestTransactionRecord, this@requestTransactionRecord))
    }else{
        val await = http.toParser(TransactionRecordResponseParser())
        flow { emit(await.await()) }
            .onStart { setTransactionRecordListLoading() }
            .catch { setTransactionRecordListError(it) }
            .collect(TransactionRecordPlainCollector(this@requestTransactionRecord))
    }
}
