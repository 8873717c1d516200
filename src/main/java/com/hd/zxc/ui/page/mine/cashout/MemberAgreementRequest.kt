/*
 * Sends the member agreement request and publishes its outcome into the view model's
 * memberAgreementData state. It first builds an RxHttp call, shaped by the request method and by
 * whether LNLibs reports encryption. It then wraps the awaited response in a flow that sets
 * Loading on start and Error on any thrown failure. Encrypted mode parses a String for
 * MemberAgreementEncryptedCollector, and plain mode parses a WebBean for
 * MemberAgreementPlainCollector.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.WebBean
import com.hd.zxc.config.UrlUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * The pairs become a map with toMap, so a repeated key keeps its last value.
 */
internal suspend fun memberAgreementRequest(vm: CashOutViewModel, params: Array<out Pair<String, Any?>>) {
    val url = UrlUtils.memberAgreement
    val method = HttpUtils.Method.POST
    val map = params.toMap()
    val config = LNLibs.httpConfig
    val encrypt = LNLibs.isEncrypted  //是否加密
    val MerId = LNLibs.mid   //商户id
    // The method is fixed to POST just above, so only the POST branch builds the call; the other
    // branches keep the when exhaustive over HttpUtils.Method.
    val callFactory: RxHttp<*, *> =
        when (method) {
            HttpUtils.Method.POST -> {
                val map2 = map.toMutableMap()
                if (encrypt) {
                    // The converted map must hold sign, encryptStr and encryptedKey; if one is
                    // missing, the !! throws here, before the flow exists, so no Error state is
                    // set.
                    val converParamMap =
                        DataConvertUtil.converParamMap(context, map2)
                    val m = mutableMapOf<String, Any?>()
                    m["mid"] = MerId
                    m["sign"] = converParamMap["sign"]!!
                    m["body"] = converParamMap["encryptStr"]!!
                    m["encryptedKey"] = converParamMap["encryptedKey"]!!
                    val body = m.toJson()
                    LogUtil.debugInfo("dataJson", body)
                    if ("" == "") RxHttp.postJson(url).addAll(body)
                    else RxHttp.postJson(url).addAll(body)
                        .addHeader("X-Access-Token", "")

                } else {
                    // The plain payload nests the converted params under "body", beside "mid".
                    val converParamMap = DataConvertUtil.convertParams2(context, map2)
                    val m = mutableMapOf<String, Any>()
                    m["mid"] = MerId
                    m["body"] = converParamMap
                    val body = m.toJson()
                    LogUtil.debugInfo("dataJson", body)
                    if ("" == "") RxHttp.postJson(url).addAll(body)
                    else RxHttp.postJson(url).addAll(body)
                        .addHeader("X-Access-Token", "")

                }
            }
            HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(map)
            HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(map)
            HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(map)
        }

    // The request runs inside the flow: Loading on start, Error state on failure
    if (encrypt) {
        val await = callFactory.toParser<String>(MemberAgreementEncryptedParser())
        (flow {
            emit(await.await())
        }).onStart { vm.memberAgreementData.value = StateData.Loading }
            .catch { e: Throwable ->

                val msg = e.msg
                val code = e.code
                // Any failure thrown by await is turned into an Error state from the throwable's
                // code and msg, and the collector then receives nothing.
                vm.memberAgreementData.value = StateData.Error(code, msg)
            }
            .collect(MemberAgreementEncryptedCollector(config, vm, vm))
    } else {
        // The plain response is parsed directly into a WebBean.
        val await = callFactory.toParser<WebBean>(MemberAgreementPlainParser())
        (flow {
            emit(await.await())
        }).onStart { vm.memberAgreementData.value = StateData.Loading }
            .catch { e: Throwable ->

                val msg = e.msg
                val code = e.code
                vm.memberAgreementData.value = StateData.Error(code, msg)
            }
            .collect(MemberAgreementPlainCollector(vm))
    }

}
