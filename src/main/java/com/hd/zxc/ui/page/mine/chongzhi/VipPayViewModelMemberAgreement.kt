/*
 * Sends the member agreement request for VipPayViewModel and feeds the response into the view
 * model through a flow. It builds a JSON body that carries the mid, and the rest of the body
 * depends on whether LNLibs reports encryption. In encrypted mode the parameters become a sign, an
 * encrypted body and a key. Otherwise the converted parameters go under "body". The response
 * parser, error handler and collector are chosen by the same flag, and the call suspends until
 * collection finishes.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.utils.LogUtil
import com.hd.zxc.config.UrlUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.getContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun VipPayViewModel.memberAgreementRequest(
    vararg params: Pair<String, Any?>
) {
    val httpConfig = LNLibs.httpConfig
    // Read once so that request building and response handling always agree on the mode.
    val encrypted = LNLibs.isEncrypted()
    val http = when (HttpUtils.Method.POST) {
        HttpUtils.Method.POST -> {
            if (encrypted) {
                // toMap keeps the last value for a repeated key, so ("a" to 1, "a" to 2) sends
                // only a=2.
                val paramMap = DataConvertUtil.converParamMap(
                    getContext(), params.toMap().toMutableMap()
                )
                // Each !! throws NullPointerException before any request is sent if the converter
                // omits that key.
                val collect = mapOf<String, Any?>(
                    "mid" to LNLibs.mid, "sign" to paramMap["sign"]!!,
                    "body" to paramMap["encryptStr"]!!,
                    "encryptedKey" to paramMap["encryptedKey"]!!
                )
                val dataJson = collect.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if ("" == "") {
                    RxHttp.postJson(UrlUtils.memberAgreement).addAll(dataJson)
                } else {
                    RxHttp.postJson(UrlUtils.memberAgreement).addAll(dataJson).addHeader("X-Access-Token", "")
                }
            } else {
                val bodyParams = DataConvertUtil.convertParams2(
                    getContext(), params.toMap().toMutableMap()
                )
                // The plain body carries no sign and no key, only the mid and the converted
                // parameters.
                val collect = mapOf<String, Any?>(
                    "mid" to LNLibs.mid, "body" to bodyParams
                )
                val dataJson = collect.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if ("" == "") {
                    RxHttp.postJson(UrlUtils.memberAgreement).addAll(dataJson)
                } else {
                    RxHttp.postJson(UrlUtils.memberAgreement).addAll(dataJson).addHeader("X-Access-Token", "")
                }
            }
        }

        HttpUtils.Method.GET -> RxHttp.get(UrlUtils.memberAgreement).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(UrlUtils.memberAgreement).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(UrlUtils.memberAgreement).addAll(params.toMap())
    }

    if (encrypted) {
        // The decrypt collector gets httpConfig as captured at the start, not as re-read after the
        // request.
        val await = http.toParser(MemberAgreementParser())
        memberAgreementFlow(await).onStart { setMemberAgreementLoading() }
            .catch(MemberAgreementStringErrorHandler(this)).collect(MemberAgreementDecryptCollector(httpConfig, this, this))
    } else {
        val await = http.toParser(WebBeanResponseParser())
        flow(MemberAgreementAwaitFlow(await)).onStart(MemberAgreementLoadingFlow(this))
            .catch(MemberAgreementWebBeanErrorHandler(this)).collect(MemberAgreementCollector(this))
    }
}
