/*
 * Builds and sends the partners request, then reports its progress through getPartnersData on the
 * calling MineViewModel. LNLibs' encryption flag decides both how the body is built and how the
 * reply is read. Encrypted requests send a signed, encrypted payload and pass the raw reply string
 * to PartnersCollector. Plain requests send the converted params and parse the reply straight to
 * PantnerBean through PartnersParser. In both paths the state is set to Loading when collection
 * starts and to Error if the request throws.
 */
package com.hd.zxc.ui.page.mine

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.PantnerBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * 合作方
 */
suspend fun MineViewModel.requestPartners(vararg params:Pair<String,Any?>) {
    val url = UrlUtils.getPartners
    val token = AccountUtils.getToken()
    val method = HttpUtils.Method.POST
    val httpConfig = LNLibs.getHttpConfig()
    val encrypted = LNLibs.isEncrypted()
    val mid = LNLibs.getMid()

    // Only the POST branch wraps parameters in the mid/body envelope; the other methods send the
    // raw pairs as query or form fields.
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val paramMap = params.toMap().toMutableMap()
            if (encrypted) {
                // 加密模式：请求体携带签名、加密内容及加密密钥
                val converParamMap = DataConvertUtil.converParamMap(context, paramMap)
                val dataMap = mutableMapOf<String, Any>()
                dataMap["mid"] = mid
                // A missing sign, encryptStr or encryptedKey entry throws here, before any flow
                // exists, so the catch below does not turn it into an Error state.
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token sends the request without the X-Access-Token header.
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                val converParamMap = DataConvertUtil.convertParams2(context, paramMap)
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

    // This checks the same flag that chose the body encoding, so the reply handling always matches
    // the request mode.
    if (encrypted) {
        // 加密模式下以字符串接收，由收集器负责解密
        val await = http.toParser(object : SimpleParser<String>() {})
        // The request runs only once collect starts, after onStart has already posted Loading.
        flow { emit(await.await()) }
            .onStart {
                getPartnersData.value = StateData.Loading
            }
            .catch {
                getPartnersData.value = StateData.Error(it.code, it.msg)
            }
            .collect(PartnersCollector(httpConfig, this, this))
    } else {
        // Plain mode parses directly to PantnerBean, so the collector below only wraps the value
        // in Success.
        val await = http.toParser(PartnersParser())
        flow { emit(await.await()) }
            .onStart {
                getPartnersData.value = StateData.Loading
            }
            .catch {
                getPartnersData.value = StateData.Error(it.code, it.msg)
            }
            .collect(object : FlowCollector<PantnerBean> {
                override suspend fun emit(value: PantnerBean) {
                    getPartnersData.value = StateData.Success(value)
                }
            })
    }
}
