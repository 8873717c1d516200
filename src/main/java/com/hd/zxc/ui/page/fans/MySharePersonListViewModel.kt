/*
 * Sends the requests for a user's share list, share code and merchant share detail, and publishes
 * results as StateData in LiveData. mySharePersonList builds a JSON POST body that holds mid plus
 * either an encrypted, signed payload or the converted params. It adds the X-Access-Token header
 * only when a token is present. It then runs the request in a flow whose collector is chosen by
 * the encryption flag. The other two methods just launch their request functions in rxLifeScope.
 */
package com.hd.zxc.ui.page.fans

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import androidx.lifecycle.viewModelScope
import com.hd.libs.LNLibs
import com.hd.libs.base.BaseViewModel
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.MerchantDetailBean
import com.hd.zxc.bean.MyShareCodeBean
import com.hd.zxc.bean.MySharePersonListBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.parse.SimpleParser

class MySharePersonListViewModel : BaseViewModel() {
    val mySharePersonListData = MutableLiveData<StateData<List<MySharePersonListBean>>>()
    val myShareCodeData = MutableLiveData<StateData<MyShareCodeBean>>()
    val merchantShareDetailData =
        MutableLiveData<StateData<List<MerchantDetailBean>>>()

    /**
     * Publishes the result on mySharePersonListData: Loading, then exactly one of Success or Error.
     */
    fun mySharePersonList(vararg params: Pair<String, Any>) {
        viewModelScope.launch {
            val url = UrlUtils.sharePersonList
            val token = AccountUtils.getToken()
            val encrypted = LNLibs.isEncrypted
            val mid = LNLibs.mid
            val method = HttpUtils.Method.POST
            val http: RxHttp<*, *> = when (method) {
                HttpUtils.Method.POST -> {
                    // toMap keeps the last value when two pairs share a key, so a repeated param
                    // name silently overrides the earlier one.
                    val map = params.toMap().toMutableMap()
                    val param: RxHttpJsonParam = if (encrypted) {
                        // Wrap the signed, encrypted payload together with the device id
                        val converParamMap = DataConvertUtil.converParamMap(context, map)
                        // LinkedHashMap keeps insertion order, so the JSON fields come out as mid,
                        // sign, body, encryptedKey.
                        val body = LinkedHashMap<String, Any>()
                        body["mid"] = mid
                        // These non-null assertions throw if the converted map lacks sign,
                        // encryptStr or encryptedKey. The throw happens before any flow is built,
                        // so the flow's catch does not see it and no Error state is published for
                        // it.
                        body["sign"] = converParamMap["sign"]!!
                        body["body"] = converParamMap["encryptStr"]!!
                        body["encryptedKey"] = converParamMap["encryptedKey"]!!
                        val json = body.toJson()
                        LogUtil.debugInfo("dataJson", json)
                        // An empty token sends the request without the X-Access-Token header. Any
                        // other value, including a stale one, is sent as is.
                        if (token == "") RxHttp.postJson(url).addAll(json)
                        else RxHttp.postJson(url).addAll(json).addHeader("X-Access-Token", token)
                    } else {
                        val converParamMap = DataConvertUtil.convertParams2(context, map)
                        val body = LinkedHashMap<String, Any>()
                        body["mid"] = mid
                        // In plain mode the converted params are nested unsigned under body, next
                        // to mid, with no sign or encryptedKey fields.
                        body["body"] = converParamMap
                        val json = body.toJson()
                        LogUtil.debugInfo("dataJson", json)
                        if (token == "") RxHttp.postJson(url).addAll(json)
                        else RxHttp.postJson(url).addAll(json).addHeader("X-Access-Token", token)
                    }
                    param
                }
                HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
                HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
                HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
            }
            // An encrypted reply is kept as the raw String and decrypted by StringFlowCollector. A
            // plain reply is parsed straight into a list of MySharePersonListBean.
            if (encrypted) {
                // The anonymous subclass keeps the String type argument at runtime, so the parser
                // knows to deliver the raw reply text.
                val await = http.toParser(object : SimpleParser<String>() {})
                // The request is awaited inside the flow so that network or parse errors reach
                // catch and end up as Error.
                flow(StringFlowAwait(await))
                    .onStart(StringFlowLoadingStart(this@MySharePersonListViewModel))
                    .catch(StringFlowErrorHandler(this@MySharePersonListViewModel))
                    .collect(StringFlowCollector(LNLibs.httpConfig, this@MySharePersonListViewModel, this@MySharePersonListViewModel))
            } else {
                val await = http.toParser(PersonListResponseParser())
                flow(PersonListFlowAwait(await))
                    .onStart(PersonListFlowLoadingStart(this@MySharePersonListViewModel))
                    .catch(PersonListFlowErrorHandler(this@MySharePersonListViewModel))
                    .collect(MySharePersonListCollector(this@MySharePersonListViewModel))
            }
        }
    }

    /**
     * The params are passed on unchanged to myShareCodeRequest inside rxLifeScope; nothing here
     * touches myShareCodeData directly.
     */
    fun myShareCode(vararg params: Pair<String, Any>) {
        rxLifeScope.launch { myShareCodeRequest(*params) }
    }

    /**
     * Unlike the other two entry points, this one accepts null param values and forwards them to
     * requestMerchantShareDetail.
     */
    fun merchantShareDetail(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch { requestMerchantShareDetail(*params) }
    }
}
