/*
 * Sends the province-list request for the chongzhi address screen and writes the outcome into
 * ChongzhiDetailViewModel. load builds a JSON POST body from the given params, either as signed,
 * encrypted fields or as plain converted params, depending on LNLibs.isEncrypted. The same flag
 * picks the response path: encrypted responses arrive as a raw String for
 * ChongzhiAddressSuccessCollector to decrypt, while plain ones are parsed straight into a province
 * list.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.ChongzhiAddressProvinceBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.getContext

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * params are the business fields sent in the body; viewModel receives the resulting states through
 * chongzhiForAddressSecondData.
 */
class ChongzhiAddressSecondRequest(private val params:Array<out Pair<String,Any?>>,
                                   private val viewModel:ChongzhiDetailViewModel) {
    suspend fun  load(){

        val chongzhiAddress = UrlUtils.chongzhiAddress
        val token = AccountUtils.getToken()
        val method = HttpUtils.Method.POST
        val httpConfig = LNLibs.httpConfig
        val encrypted = LNLibs.isEncrypted
        val mid = LNLibs.mid

        val rxHttp = when (method) {
            HttpUtils.Method.GET -> RxHttp.get(chongzhiAddress).addAllQuery(params.toMap())
            HttpUtils.Method.POST -> {
                val dataJson: String
                val paramMap = params.toMap().toMutableMap()
                if (encrypted) {
                    // Each !! below throws if the converted map lacks sign, encryptStr or
                    // encryptedKey; this happens before the flow is built, so the flow's catch
                    // does not see it and the exception leaves load.
                    val map = DataConvertUtil.converParamMap(getContext(), paramMap)
                    // 构建完整请求数据
                    val requestData = mapOf(
                        "mid" to mid,
                        "sign" to map["sign"]!!,
                        "body" to map["encryptStr"]!!, // 加密后的业务数据
                        "encryptedKey" to map["encryptedKey"]!! // RSA加密的AES密钥
                    )
                    dataJson = requestData.toJson()
                } else {
                    val converParamMap = DataConvertUtil.convertParams2(getContext(), paramMap)
                    val requestData = mapOf(
                        "mid" to mid,
                        "body" to converParamMap!!
                    )
                    dataJson = requestData.toJson()
                }
                LogUtil.debugInfo("dataJson", dataJson)
                // With an empty token the X-Access-Token header is left off; otherwise it carries
                // the token.
                if (token == "") {
                    RxHttp.postJson(chongzhiAddress)
                        .addAll(dataJson)
                } else {
                    RxHttp.postJson(chongzhiAddress)
                        .addAll(dataJson)
                        .addHeader("X-Access-Token", token)
                }
            }
            HttpUtils.Method.DELETE -> RxHttp.deleteForm(chongzhiAddress).addAll(params.toMap())
            HttpUtils.Method.PUT -> RxHttp.putForm(chongzhiAddress).addAll(params.toMap())
        }

        if(encrypted){
            // In encrypted mode the body is read as a plain String, since the province list inside
            // is still encrypted and ChongzhiAddressSuccessCollector does the decoding.
            val await = rxHttp
                .toParser<String>(ChongzhiForAddressSecondStringParser())
            // The flow's catch only intercepts failures from the awaited upstream, such as network
            // or parse errors; exceptions thrown inside the collector are not handled here.
            flow { emit(await.await()) }
                .onStart { chongzhiForAddressSecondOnStart(viewModel) }
                .catch { chongzhiForAddressSecondOnError(it, viewModel) }
                .collect(
                    ChongzhiAddressSuccessCollector(httpConfig, viewModel,viewModel))
        }else{
            val await = rxHttp
                .toParser<List<ChongzhiAddressProvinceBean>>(ChongzhiAddressProvinceListParser())
            flow { emit(await.await()) }
                .onStart {
                    viewModel.chongzhiForAddressSecondData.value = StateData.Loading
                }
                .catch {e->
                    val errorMessage = e.getMsg()
                    val errorCode = e.getCode()
                    // Failures become an Error state carrying the code and message taken from the
                    // throwable.
                    viewModel.chongzhiForAddressSecondData.value = StateData.Error(errorCode, errorMessage)
                }.collect(ChongzhiForAddressSecondCollector(viewModel))
        }
    }
}
