/*
 * Sends the coupon list request for ZhuanViewModel and publishes its progress to
 * jtkCouponListData. The parameters are wrapped in a JSON envelope with mid. In encrypted mode the
 * envelope also carries a signature, the ciphertext and an encrypted key; otherwise it carries the
 * plainly converted map. The token goes in a header when it is non-empty. The response is awaited
 * inside a flow: onStart posts Loading, catch posts Error, and the collector posts Success with a
 * JTKBean.
 */
package com.hd.zxc.ui.page.zhuan

import com.google.gson.Gson
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.JTKBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import com.hd.libs.net.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam

/**
 * 请求优惠券列表
 */
internal suspend fun ZhuanViewModel.jtkCouponListRequest(vararg params: Pair<String, Any?>) {

    val url = UrlUtils.jtkCouponList
    val token = AccountUtils.token
    val method = HttpUtils.Method.POST
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid

    // Because method is set to POST above, the POST branch is the one taken; the other branches
    // send params unwrapped, as query or form fields.
    val http: RxHttp<*, *> = when (method) {
        HttpUtils.Method.POST -> {
            val map = params.toMap().toMutableMap()
            val param: RxHttpJsonParam = if (encrypted) {
                // 加密模式：签名、密文和加密后的密钥一起提交
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                // LinkedHashMap keeps insertion order, so the JSON lists mid, sign, body and
                // encryptedKey in that order.
                val dataMap = LinkedHashMap<String, Any>()
                dataMap["mid"] = mid
                // Each !! throws if converParamMap lacks that key; this happens before the flow
                // exists, so it is not turned into an Error state.
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token means the X-Access-Token header is left off.
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            } else {
                // Plain mode nests the converted map as the body object, with no sign or key.
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                val dataMap = LinkedHashMap<String, Any>()
                dataMap["mid"] = mid
                dataMap["body"] = converParamMap
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
            param
        }
        HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
        HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
        HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
    }

    if (encrypted) {
        // Encrypted mode reads the response as a String, and the collector below turns it into a
        // JTKBean with Gson.
        val await = http.toParser(object : ResponseParser<String>() {})
        flow {
            emit(await.await())
        }.onStart {
            // onStart runs before await, so observers see Loading before the network call.
            jtkCouponListData.value = StateData.Loading
        }.catch { e ->
            val msg = e.msg
            val code = e.code

            // catch only sees upstream failures from await; an exception thrown by Gson in the
            // collector below is not caught here.
            jtkCouponListData.value = StateData.Error(code, msg)
        }.collect(object : FlowCollector<String> {
            override suspend fun emit(value: String) {
                jtkCouponListData.value = StateData.Success(Gson().fromJson(value, JTKBean::class.java))
            }
        })
    } else {
        // Plain mode lets the parser build the JTKBean directly.
        val await = http.toParser(object : ResponseParser<JTKBean>() {})
        flow {
            emit(await.await())
        }.onStart {
            jtkCouponListData.value = StateData.Loading
        }.catch { e ->
            val msg = e.msg
            val code = e.code

            jtkCouponListData.value = StateData.Error(code, msg)
        }.collect(object : FlowCollector<JTKBean> {
            override suspend fun emit(value: JTKBean) {
                jtkCouponListData.value = StateData.Success(value)
            }
        })
    }

}
