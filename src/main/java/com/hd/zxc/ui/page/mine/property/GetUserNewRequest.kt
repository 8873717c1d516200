/*
 * Sends a POST for the user's info built from the given params and feeds the result into the
 * property view model through a one-shot flow. The encrypted flag decides two things: how the body
 * is shaped and how the reply is parsed. Encrypted replies are read as raw strings and handled by
 * the GetUserNew helper types. Plain replies are parsed into UserBean and written to
 * getUserNewData as Loading, then Success or Error.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.UserBean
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

suspend fun CoroutineScope.getUserNewRequest(
    viewModel: MinePropertyViewModel,
    vararg params: Pair<String, Any?>
) {
    val url = UrlUtils.getUserNew
    val token = AccountUtils.getToken()
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // With duplicate keys, the last pair wins: ("a", 1), ("a", 2) sends a = 2.
            val map = params.toMap().toMutableMap()
            if (encrypted) {
                // Encrypted requests send the sign, the encrypted body and its key
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                val body = mutableMapOf<String, Any>()
                body["mid"] = mid
                // Each !! throws if the converted map lacks that entry, so a failed conversion
                // stops the request before it is built.
                body["sign"] = converParamMap["sign"]!!
                body["body"] = converParamMap["encryptStr"]!!
                body["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = body.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token sends no X-Access-Token header; any other value is attached
                // unchanged.
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                val body = mutableMapOf<String, Any>()
                body["mid"] = mid
                // The plain body nests the converted params under "body", with no sign or key.
                body["body"] = converParamMap
                val dataJson = body.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }
    // The parser has to match the body format chosen above, so the same flag is checked again
    // here.
    if (encrypted) {
        val await = http.toParser<String>(GetUserNewRawParser())
        // Nothing is sent until collect runs; onStart fires first, so Loading always comes before
        // the awaited reply.
        flow { emit(await.await()) }
            .onStart(GetUserNewLoadingBody(viewModel))
            .catch(GetUserNewErrorBody(viewModel))
            .collect(GetUserNewCollector(httpConfig, viewModel, viewModel))
    } else {
        val await = http.toParser<UserBean>(GetUserNewResponseParser())
        flow { emit(await.await()) }.onStart {
            viewModel.getUserNewData.value = StateData.Loading
        }.catch {
            // Network and parse failures thrown by await() land here, and their code and msg go
            // into Error.
            viewModel.getUserNewData.value = StateData.Error(it.code, it.msg)
        }.collect(GetUserNewSuccessCollector(viewModel))
    }
}
