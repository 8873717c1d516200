/*
 * Sends the my-video-collect POST request and publishes its outcome in the view model's
 * getMyVideoListData as Loading, then Success or Error. invoke takes a snapshot of the params,
 * token and LNLibs settings. It builds an RxHttp JSON body, either signed ciphertext or plain
 * converted params. The same encryption flag then picks the response pipeline: a raw string passed
 * through the GetMyVideoLike helper classes for decryption, or a ResponseParser that yields the
 * list directly.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.VideoListItem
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
import rxhttp.wrapper.param.RxHttpJsonParam

class GetMyVideoCollectRequest(
    private val params: Array<Pair<String, Any?>>,
    private val viewModel: LawViewModel
) {
    /**
     * Suspends until the flow completes. An exception thrown before the flow is built escapes to
     * the caller without setting any state.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // 计算我的视频收藏URL和请求方法
        val url = UrlUtils.getMyVideoCollect
        val accessToken = AccountUtils.token
        // Copies the array, so the pairs for this request stay fixed even if the caller later
        // replaces entries in params.
        val pairs = params.copyOf()
        val vm = viewModel
        val method = HttpUtils.Method.POST
        val httpConfig = LNLibs.httpConfig
        // Read once, so the request body format and the response pipeline chosen below always
        // agree.
        val encrypted = LNLibs.isEncrypted
        val mid = LNLibs.mid

        val http: RxHttp<*, *> = when (method) {
            HttpUtils.Method.POST -> {
                // Duplicate keys collapse and the last pair wins, e.g. page to 1 then page to 2
                // sends page=2.
                val map = pairs.toMap().toMutableMap()
                val param: RxHttpJsonParam = if (encrypted) {
                    // 加密模式：提交签名、密文和加密后的密钥
                    val converParamMap = DataConvertUtil.converParamMap(context, map)
                    val dataMap = mutableMapOf<String, Any?>()
                    dataMap["mid"] = mid
                    // The `!!` operators make sign, encryptStr and encryptedKey mandatory. A
                    // missing one throws here, outside the flow, so no Error state is set.
                    dataMap["sign"] = converParamMap["sign"]!!
                    dataMap["body"] = converParamMap["encryptStr"]!!
                    dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                    val dataJson = dataMap.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    // An empty token sends the request without an X-Access-Token header.
                    if (accessToken == "") RxHttp.postJson(url).addAll(dataJson)
                    else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", accessToken)
                } else {
                    val converParamMap = DataConvertUtil.convertParams2(context, map)
                    val dataMap = mutableMapOf<String, Any?>()
                    dataMap["mid"] = mid
                    dataMap["body"] = converParamMap
                    val dataJson = dataMap.toJson()
                    LogUtil.debugInfo("dataJson", dataJson)
                    if (accessToken == "") RxHttp.postJson(url).addAll(dataJson)
                    else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", accessToken)
                }
                param
            }
            HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(pairs.toMap())
            HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(pairs.toMap())
            HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(pairs.toMap())
        }

        if (encrypted) {
            // 加密响应先按字符串接收，再由收集器解密
            val await = http.toParser(GetMyVideoLikeStringParser())
            // The flow is cold, so onStart sets Loading before the request runs. catch turns
            // failures in awaiting the response into Error, but not exceptions raised inside the
            // collector.
            flow<String> { GetMyVideoLikeFlowSource(await).invoke(this) }
                .onStart { GetMyVideoLikeOnStart(vm).invoke(this) }
                .catch { e -> GetMyVideoLikeCatchHandler(vm).invoke(this, e) }
                .collect(GetMyVideoLikeCollector(httpConfig, vm, vm))
        } else {
            val await = http.toParser(GetMyVideoLikeListParser())
            flow<List<VideoListItem>> { emit(await.await()) }
                .onStart { vm.getMyVideoListData.value = StateData.Loading }
                .catch { e -> vm.getMyVideoListData.value = StateData.Error(e.code, e.msg) }
                .collect(GetMyVideoLikeListCollector(vm))
        }
    }
}
