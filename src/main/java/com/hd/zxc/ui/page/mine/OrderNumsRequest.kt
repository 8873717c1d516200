/*
 * Builds the order-count request and reports its progress into the view model's getOrderNumsData
 * as Loading, then Success or Error. The method is fixed to POST, which wraps the params in a JSON
 * envelope with mid and either a signed, encrypted body or a converted plain body. The token is
 * sent as a header only when it is non-empty. The encrypted flag is read once, and it decides both
 * the request envelope and which parser reads the reply, so the two always agree. Failures while
 * awaiting the reply surface through catch as StateData.Error with the throwable's code and msg.
 */
package com.hd.zxc.ui.page.mine

import com.google.gson.Gson
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.OrderNumsBean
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
import rxhttp.wrapper.param.RxHttpJsonParam
import com.hd.libs.net.ResponseParser

suspend fun MineViewModel.requestOrderNums(vararg params: Pair<String, Any>)
{
    val url = UrlUtils.orderNums
    val token = AccountUtils.getToken()
    val method = HttpUtils.Method.POST
    val encrypted = LNLibs.isEncrypted
    val mid = LNLibs.mid
    val http: RxHttp<*, *> = when (method)
    {
        HttpUtils.Method.POST ->
        {
            val map = params.toMap().toMutableMap()
            val param: RxHttpJsonParam = if (encrypted)
            {
                val converParamMap = DataConvertUtil.converParamMap(context, map)
                val dataMap = LinkedHashMap<String, Any>()
                dataMap["mid"] = mid
                // The !! asserts that converParamMap holds sign, encryptStr and encryptedKey; a
                // missing entry throws NullPointerException here, before the flow and its catch
                // exist, so no Error state is posted.
                dataMap["sign"] = converParamMap["sign"]!!
                dataMap["body"] = converParamMap["encryptStr"]!!
                dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                // An empty token sends the same body without the X-Access-Token header.
                if (token == "")
                {
                    RxHttp.postJson(url)
                            .addAll(dataJson)
                }
                else
                {
                    RxHttp.postJson(url)
                            .addAll(dataJson)
                            .addHeader("X-Access-Token", token)
                }
            }
            else
            {
                val converParamMap = DataConvertUtil.convertParams2(context, map)
                val dataMap = LinkedHashMap<String, Any>()
                dataMap["mid"] = mid
                dataMap["body"] = converParamMap
                val dataJson = dataMap.toJson()
                LogUtil.debugInfo("dataJson", dataJson)
                if (token == "")
                {
                    RxHttp.postJson(url)
                            .addAll(dataJson)
                }
                else
                {
                    RxHttp.postJson(url)
                            .addAll(dataJson)
                            .addHeader("X-Access-Token", token)
                }
            }
            // The value of the if expression is the configured request, and it becomes http.
            param
        }
        // GET, DELETE and PUT send the raw params as query or form fields, without the mid
        // envelope or encryption.
        HttpUtils.Method.GET ->
            RxHttp.get(url)
                    .addAllQuery(params.toMap())
        HttpUtils.Method.DELETE ->
            RxHttp.deleteForm(url)
                    .addAll(params.toMap())
        HttpUtils.Method.PUT ->
            RxHttp.putForm(url)
                    .addAll(params.toMap())
    }
    if (encrypted)
    {
        // Encrypted responses arrive as their decrypted data string
        val await = http.toParser(object : ResponseParser<String>() {})
        // The flow emits exactly one value; onStart sets Loading before the await begins.
        flow { emit(await.await()) }
                .onStart { getOrderNumsData.value = StateData.Loading }
                .catch { getOrderNumsData.value = StateData.Error(it.code, it.msg) }
                .collect(object : FlowCollector<String>
                {
                    override suspend fun emit(value: String)
                    {
                        // In the encrypted case the parser yields the decrypted data as a string,
                        // and Gson turns it into OrderNumsBean here.
                        getOrderNumsData.value = StateData.Success(Gson().fromJson(value, OrderNumsBean::class.java))
                    }
                })
    }
    else
    {
        // In the plain case the parser builds OrderNumsBean directly, so the collector only wraps
        // it.
        val await = http.toParser(object : ResponseParser<OrderNumsBean>() {})
        flow { emit(await.await()) }
                .onStart { getOrderNumsData.value = StateData.Loading }
                .catch { getOrderNumsData.value = StateData.Error(it.code, it.msg) }
                .collect(object : FlowCollector<OrderNumsBean>
                {
                    override suspend fun emit(value: OrderNumsBean)
                    {
                        getOrderNumsData.value = StateData.Success(value)
                    }
                })
    }
}
