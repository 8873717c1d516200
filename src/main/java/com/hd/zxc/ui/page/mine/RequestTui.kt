/*
 * Sends the tui request for MineViewModel and reports its progress and result through tuiData. The
 * parameters are wrapped in a JSON body, which is encrypted or plain depending on
 * LNLibs.isEncrypted. The request is then awaited inside a flow that posts Loading first and Error
 * if the request fails. In encrypted mode the raw string goes to TuiResponseCollector for
 * decryption; otherwise TuiResponseParser yields a TuiBean, which TuiCollector posts as Success.
 */
package com.hd.zxc.ui.page.mine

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
import com.mufeng.androidutilsktx.utils.getContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * Suspends until the whole request and its state updates finish. If params repeats a key, toMap
 * keeps the last value.
 */
internal suspend fun MineViewModel.requestTui(
    vararg params: Pair<String, Any?>
)  {
    val url = UrlUtils.tui
    val token = AccountUtils.getToken()
    val httpConfig = LNLibs.httpConfig
    // The encryption flag is read once per call, so the body format and the response parsing below
    // always follow the same setting.
    val isEncrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid

    // The when subject is fixed to POST, so the JSON body is built here; the GET, DELETE and PUT
    // branches would send params without mid wrapping.
    val response: RxHttp<*, *> = when (HttpUtils.Method.POST) {
        HttpUtils.Method.POST -> {
            // POST 请求使用 JSON 格式
            val dataJson = if (isEncrypted) {
                // 加密模式：构建加密参数
                val mapParams = params.toMap().toMutableMap()
                val encryptMap = DataConvertUtil.converParamMap(
                    getContext(),
                    mapParams
                )
                // The encrypted body looks like {mid, sign, body=encryptStr, encryptedKey}, and
                // linkedMapOf keeps that key order in the JSON. A missing converParamMap entry
                // makes !! throw out of requestTui before any state is posted.
                val data = linkedMapOf<String, Any?>()
                data["mid"] = mid
                data["sign"] = encryptMap["sign"]!!
                data["body"] = encryptMap["encryptStr"]!!
                data["encryptedKey"] = encryptMap["encryptedKey"]!!
                data.toJson().apply {
                    LogUtil.debugInfo("dataJson", this)
                }
            } else {
                // 非加密状态也需要包装为 JSON 格式
                val jsonParams =
                    DataConvertUtil.convertParams2(
                        getContext(), params.toMap().toMutableMap()
                    )
                // The plain body carries only mid and body, with no sign or encryptedKey.
                val data = linkedMapOf<String, Any?>()
                data["mid"] = mid
                data["body"] = jsonParams
                data.toJson().apply {
                    LogUtil.debugInfo("dataJson", this)
                }
            }

            // An empty token means no X-Access-Token header is sent, rather than sending an empty
            // one.
            if (token == "") {
                RxHttp.postJson(url)
                    .addAll(dataJson)
            } else {
                RxHttp.postJson(url)
                    .addAll(dataJson)
                    .addHeader("X-Access-Token", token)
            }
        }
        HttpUtils.Method.GET -> RxHttp.get(url)
            .addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url)
            .addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url)
            .addAll(params.toMap())
    }

    // Encrypted responses are read as raw strings because their data field still needs decrypting.
    if (isEncrypted) {
        // 加密数据类型解析
        val parser = response.toParser(object : SimpleParser<String>() {})

        // The request starts only when the flow is collected. onStart posts Loading before await.
        // catch turns request failures into Error using the exception's code and msg. It only sees
        // upstream failures, so TuiResponseCollector handles its own parse and decrypt errors.
        flow {
            val result =
                parser.await()
            emit(result)
        }.onStart {
            this@requestTui.tuiData.value = StateData.Loading
        }.catch { e ->
            val message = e.msg
            val code = e.code
            this@requestTui.tuiData.value = StateData.Error(code, message)
        }.collect(TuiResponseCollector(httpConfig, this, this))
    } else {
        // 普通数据类型解析
        val parser =
            response.toParser(TuiResponseParser())

        // 使用Flow处理数据请求
        flow {
            // TuiResponseParser does the conversion here, so TuiCollector receives an already
            // parsed TuiBean.
            val result =
                parser.await()
            emit(result)
        }.onStart {
            this@requestTui.tuiData.value = StateData.Loading
        }.catch { e ->
            val message = e.msg
            val code = e.code
            this@requestTui.tuiData.value = StateData.Error(code, message)
        }.collect(TuiCollector(this))
    }
}
