/*
 * Sends the dictionary-type request and reports its progress through viewModel.dictTypeData. The
 * params are wrapped with LNLibs.mid into a JSON body, in either an encrypted form (sign,
 * ciphertext and key) or a plain form. The token goes in a header when it is present. The RxHttp
 * request then runs as a one-value flow: onStart posts Loading, catch posts Error, and the
 * collector takes the reply. Encrypted replies go to DictTypeResponseCollector along with
 * httpConfig; plain replies go through DictTypeResponseParser and DictTypeSuccessCollector.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.CommonBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.parse.SimpleParser

/**
 * 字典类型接口请求类
 * @param params 网络请求参数
 * @param viewModel 接收请求结果的ViewModel
 */
class DictTypeRequest(
    private val params: Array<out Pair<String, Any?>>,//网络请求参数
    private val viewModel: AddCashBankViewModel//接收请求结果
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the reply has been collected or the failure posted. with(viewModel) lets
     * this@with hand the same ViewModel to every helper.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            val url = UrlUtils.dictType
            val token = AccountUtils.getToken()
            val method = HttpUtils.Method.POST
            val httpConfig = LNLibs.httpConfig
            val encrypted = LNLibs.isEncrypted
            val mid = LNLibs.mid
            // The request shape follows method: POST sends a JSON body, GET puts params in the
            // query, and DELETE and PUT send forms.
            val http: RxHttp<*, *> = when (method) {
                HttpUtils.Method.POST -> {
                    // Copies params into a mutable map; for duplicate keys, toMap keeps the last
                    // value.
                    val map = params.toMap().toMutableMap()
                    val param: RxHttpJsonParam = if (encrypted) {
                        // 加密请求：签名、密文和加密密钥一起放入请求体
                        val converParamMap = DataConvertUtil.converParamMap(context, map)
                        // LinkedHashMap keeps insertion order, so the JSON fields come out as mid,
                        // sign, body, encryptedKey.
                        val dataMap = LinkedHashMap<String, Any>()
                        dataMap["mid"] = mid
                        // converParamMap must hold sign, encryptStr and encryptedKey; a missing
                        // one makes !! throw here, before the flow and its catch exist, so the
                        // exception reaches the caller.
                        dataMap["sign"] = converParamMap["sign"]!!
                        dataMap["body"] = converParamMap["encryptStr"]!!
                        dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                        val dataJson = dataMap.toJson()
                        LogUtil.debugInfo("dataJson", dataJson)
                        // The X-Access-Token header is added only for a non-empty token; otherwise
                        // the body is sent alone.
                        if (token == "") RxHttp.postJson(url).addAll(dataJson)
                        else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                    } else {
                        // Plain mode nests the converted params under body next to mid, with no
                        // sign or key.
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
            // The reply type follows the mode. Encrypted replies are read as a raw String and
            // handed, with httpConfig, to DictTypeResponseCollector. Plain replies are unwrapped
            // into List<CommonBean>.
            if (encrypted) {
                // The anonymous subclass fixes String as the parse type, so the encrypted body is
                // read unparsed.
                val await = http.toParser(object : SimpleParser<String>() {})
                // catch covers only upstream failures (request and parsing); an exception thrown
                // inside the collector is not turned into StateData.Error.
                flow { emit(await.await()) }
                    .onStart { dictTypeData.value = StateData.Loading }
                    .catch { dictTypeData.value = StateData.Error(it.code, it.msg) }
                    .collect(DictTypeResponseCollector(httpConfig, this@with, this@with))
            } else {
                // Same Loading and Error steps as the encrypted branch, done by DictTypeStart and
                // DictTypeError.
                val await = http.toParser(DictTypeResponseParser())
                flow(DictTypeFlow(await))
                    .onStart(DictTypeStart(this@with))
                    .catch(DictTypeError(this@with))
                    .collect(DictTypeSuccessCollector(this@with))
            }
        }
    }
}
