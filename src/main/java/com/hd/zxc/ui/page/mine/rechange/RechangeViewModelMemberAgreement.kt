/*
 * Sends the member agreement request from RechangeViewModel and reports its outcome through the
 * view model's memberAgreement hooks. Inside viewModelScope it builds an RxHttp request for the
 * fixed POST method. The params become a JSON body, either encrypted ({mid, sign, body,
 * encryptedKey}) or plain ({mid, body}). The response becomes an Await wrapped in a one-shot flow:
 * onStart posts loading, catch posts the error, and a collector handles the result. The LNLibs
 * encryption flag picks both the body format and the parser/collector pair.
 */
package com.hd.zxc.ui.page.mine.rechange

import androidx.lifecycle.viewModelScope
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.utils.LogUtil
import com.hd.zxc.config.UrlUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam

fun RechangeViewModel.memberAgreementRequest(
    vararg params: Pair<String, Any?>,
) {
    viewModelScope.launch {
        val url = UrlUtils.memberAgreement
        val method = HttpUtils.Method.POST
        // With an empty token, neither POST branch adds an X-Access-Token header.
        val token = ""
        val httpConfig = LNLibs.httpConfig
        val encrypted = LNLibs.isEncrypted
        val mid = LNLibs.mid
        val http: RxHttp<*, *> = when (method) {
            HttpUtils.Method.POST -> {
                val paramMap = params.toMap().toMutableMap()
                val param: RxHttpJsonParam = if (encrypted) {
                    // 加密请求体: 签名、密文和加密后的密钥
                    val converParamMap = DataConvertUtil.converParamMap(context, paramMap)
                    val dataMap = LinkedHashMap<String, Any?>()
                    dataMap["mid"] = mid
                    // Each !! throws if the converter leaves out that key; this happens before the
                    // flow starts, so memberAgreementError does not receive it.
                    dataMap["sign"] = converParamMap["sign"]!!
                    dataMap["body"] = converParamMap["encryptStr"]!!
                    dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                    val dataJson = dataMap.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    if (token == "") RxHttp.postJson(url).addAll(dataJson)
                    else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                } else {
                    val converParamMap = DataConvertUtil.convertParams2(context, paramMap)
                    val dataMap = LinkedHashMap<String, Any?>()
                    dataMap["mid"] = mid
                    dataMap["body"] = converParamMap
                    val dataJson = dataMap.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    if (token == "") RxHttp.postJson(url).addAll(dataJson)
                    else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }
                param
            }
            // GET, DELETE and PUT send params.toMap() as query or form fields, with no mid and no
            // encryption.
            HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
            HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
            HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
        }

        // The same flag that chose the body picks MemberAgreementParser with the decrypting
        // collector, or WebBeanResponseParser with the plain collector.
        if (encrypted) {
            // 加密响应先按字符串读取, 由收集器解密
            val await = http.toParser(MemberAgreementParser())
            flow { emit(await.await()) }
                .onStart {
                    memberAgreementLoading()
                }
                .catch {
                    memberAgreementError(it)
                }
                .collect(
                    MemberAgreementDecryptCollector(
                        httpConfig,
                        this@memberAgreementRequest
                    )
                )
        } else {
            val await = http.toParser(WebBeanResponseParser())
            flow { emit(await.await()) }
                .onStart {
                    memberAgreementLoading()
                }
                .catch {
                    memberAgreementError(it)
                }
                .collect(MemberAgreementCollector(this@memberAgreementRequest))
        }
    }
}
