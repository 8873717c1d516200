/*
 * Sends the business pay-order list request and publishes its progress and result to
 * getBusPayOrderListData on the BusViewModel. The parameters become a POST JSON body wrapped with
 * mid. That body is either encrypted with a signature and key or converted plainly, and a
 * non-empty token adds an access header. The response then goes through a parser and collector
 * chosen by the same encryption flag, so request encoding and response handling stay paired.
 */
package com.hd.zxc.ui.page.mine.bussiness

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

suspend fun BusViewModel.requestBusPayOrderList(params: Array<out Pair<String, Any?>>) {
    val urlString = UrlUtils.getBusPayOrderList
    val token = AccountUtils.getToken()
    // The method is fixed to POST here, so only the POST branch of the when below builds the
    // request.
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.httpConfig
    // Read once, so the request body and the response parser below use the same encryption mode.
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid

    // 根据请求方法构建不同的RxHttp请求
    val http = when (method) {
        HttpUtils.Method.GET -> {
            val finalParams = params.toMap()
            RxHttp.get(urlString).addAllQuery(finalParams)
        }
        HttpUtils.Method.POST -> {
            val finalParams = params.toMap().toMutableMap()
            if (encrypted) {
                val dataMap = DataConvertUtil.converParamMap(context, finalParams)
                // The !! lookups throw NullPointerException if converParamMap gives no sign,
                // encryptStr or encryptedKey. That ends the call before any state is set.
                val params2 = mapOf(
                    "mid" to mid,
                    "sign" to dataMap["sign"]!!,
                    "body" to dataMap["encryptStr"]!!,
                    "encryptedKey" to dataMap["encryptedKey"]!!
                )
                val dataJson = params2.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // With an empty token no header is added; otherwise the token is sent as
                // X-Access-Token.
                if (token == ""){
                    RxHttp.postJson(urlString).addAll(dataJson)
                }else{
                    RxHttp.postJson(urlString).addAll(dataJson)
                        .addHeader("X-Access-Token",token)
                }
            } else {
                val dataMap = DataConvertUtil.convertParams2(context, finalParams)
                // Unencrypted bodies keep the same mid/body envelope, with body holding the
                // converted parameters.
                val params = mapOf("mid" to mid, "body" to dataMap)
                val dataJson = params.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == ""){
                    RxHttp.postJson(urlString).addAll(dataJson)
                }else{
                    RxHttp.postJson(urlString).addAll(dataJson)
                        .addHeader("X-Access-Token",token)
                }

            }
        }
        HttpUtils.Method.DELETE -> {
            val finalParams = params.toMap()
            RxHttp.deleteForm(urlString).addAll(finalParams)
        }
        HttpUtils.Method.PUT -> {
            val finalParams = params.toMap()
            RxHttp.putForm(urlString).addAll(finalParams)
        }
    }

    // 执行网络请求，根据加密状态选择不同的处理方式
    if (encrypted) {
        // Encrypted responses are read as a raw String and handed to BusPayOrderCollector together
        // with httpConfig and this model.
        val await = http.toParser(BusPayOrderListStringParser())
        flow { emit(await.await()) }
            .onStart {
                // onStart runs before the flow body, so Loading is set before await() suspends on
                // the request.
                getBusPayOrderListData.value = StateData.Loading
            }
            .catch {
                // catch only sees failures from upstream, such as the await; exceptions thrown
                // inside the collector are not turned into Error here.
                val error = it.msg
                val code = it.code
                getBusPayOrderListData.value = StateData.Error(code, error)
            }
            .collect(BusPayOrderCollector(httpConfig, this))
    } else {
        val await = http.toParser(BusPayOrderListParser())
        flow { emit(await.await()) }
            .onStart {
                getBusPayOrderListData.value = StateData.Loading
            }
            .catch {
                val error = it.msg
                val code = it.code
                getBusPayOrderListData.value = StateData.Error(code, error)
            }
            .collect(BusPayOrderListCollector(this))
    }
}
