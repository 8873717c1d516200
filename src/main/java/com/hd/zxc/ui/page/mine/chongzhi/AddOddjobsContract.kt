/*
 * Sends a POST request to the contract-adding URL and reports its progress in the view model's
 * addOddjobsContractData as Loading, then Success or Error. The parameters are wrapped in a JSON
 * object beside the device mid. In encrypted mode the body carries the sign, ciphertext and key
 * from DataConvertUtil; otherwise it carries the converted parameter map. The same flag also picks
 * the response parser: a raw String that is later decoded into CommonBean, or CommonBean directly.
 */
package com.hd.zxc.ui.page.mine.chongzhi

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
import com.mufeng.androidutilsktx.ktx.fromJson
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import com.hd.libs.net.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun VipPayViewModel.addOddjobsContractRequest(vararg params: Pair<String, Any?>) {
    val url = UrlUtils.addShebaoContract
    val token = AccountUtils.getToken()
    val method = HttpUtils.Method.POST
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            // If params holds duplicate keys, toMap keeps the value of the last pair.
            val map = params.toMap().toMutableMap()
            if (encrypted) {
                // Signed and encrypted payload wrapped with the device id
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                // converParamMap must return sign, encryptStr and encryptedKey, because a missing
                // entry throws NullPointerException before any request is built.
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                val dataMap = LinkedHashMap<String, Any?>()
                dataMap["mid"] = mid
                // The converted parameters are nested whole under "body" rather than merged into
                // the top-level object.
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
    if (encrypted) {
        // Building the parser sends nothing yet; the call starts when await() runs inside the
        // flow, so onStart sets Loading first.
        val await = http.toParser(object : ResponseParser<String>() {})
        flow { emit(await.await()) }
            .onStart {
                addOddjobsContractData.value = StateData.Loading
            }
            .catch {
                addOddjobsContractData.value = StateData.Error(it.code, it.msg)
            }
            .collect(object : FlowCollector<String> {
                override suspend fun emit(value: String) {
                    // The String is decoded here, inside the collector, so an exception from
                    // fromJson is not caught by the catch above and reaches the caller.
                    addOddjobsContractData.value = StateData.Success(value.fromJson<CommonBean>())
                }
            })
    } else {
        val await = http.toParser(object : ResponseParser<CommonBean>() {})
        flow { emit(await.await()) }
            .onStart {
                addOddjobsContractData.value = StateData.Loading
            }
            .catch {
                addOddjobsContractData.value = StateData.Error(it.code, it.msg)
            }
            .collect(object : FlowCollector<CommonBean> {
                override suspend fun emit(value: CommonBean) {
                    addOddjobsContractData.value = StateData.Success(value)
                }
            })
    }
}
