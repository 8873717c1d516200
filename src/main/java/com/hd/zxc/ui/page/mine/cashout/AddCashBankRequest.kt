/*
 * Builds the add-bank POST request and runs it, routing the outcome into the view model's
 * addCashBankData. The parameters become a JSON body tagged with mid. In encrypted mode the body
 * carries the signature, ciphertext and RSA-encrypted key produced by DataConvertUtil; otherwise
 * it carries the converted parameters. The X-Access-Token header is added only when the token is
 * non-empty. The response is awaited inside a cold flow whose collector depends on the mode, and
 * the function suspends until that collection ends.
 */
package com.hd.zxc.ui.page.mine.cashout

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

suspend fun addCashBankRequest(vararg params:Pair<String,Any?>, model: CashOutViewModel) {
    val url = UrlUtils.addCashBank
    val token = AccountUtils.getToken()
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    // The method is fixed to POST just above, so only the first branch builds the request. The
    // other branches would send the params without any conversion.
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // Duplicate keys keep their last value, so ("a", 1) and ("a", 2) give a = 2.
            val map = params.toMap().toMutableMap()
            val param: RxHttpJsonParam
            if (encrypted) {
                // 加密模式：请求体为签名、密文与RSA加密的AES密钥
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                // If the converted map lacks sign, encryptStr or encryptedKey, the !! throws
                // before any flow exists. No Loading or Error state is posted, and the exception
                // leaves this function.
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                param = if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                val dataMap = LinkedHashMap<String, Any?>()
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
    // The parser and the collector must match the mode, because AddCashBankCollector expects the
    // wrapper string with the encrypted data and key.
    if (encrypted) {
        val await = http.toParser(AddCashBankEncryptedParser())
        flow { addCashBankFlow(await) }
            .onStart { addCashBankStart(model) }
            .catch { addCashBankError(model, it) }
            .collect(AddCashBankCollector(httpConfig, model))
    } else {
        val await = http.toParser(AddCashBankParser())
        flow {
            // The await runs inside the flow body, so onStart posts Loading first and any failure
            // it throws reaches catch. Exceptions raised by the collector itself are not caught
            // there.
            val response = await.await()
            emit(response)
        }.onStart { model.addCashBankData.value = StateData.Loading }
            .catch { cause ->
                val msg = cause.msg
                val code = cause.code
                model.addCashBankData.value = StateData.Error(code, msg)
            }.collect(AddCashBankSuccessCollector(model))
    }
}
