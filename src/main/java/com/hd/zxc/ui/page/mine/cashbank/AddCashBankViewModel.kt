/*
 * A view model that runs the add-card, Alipay, dictionary-type and bank-card update requests, each
 * exposing its outcome through its own StateData LiveData. The first four entry points hand their
 * parameter pairs to request helpers launched in rxLifeScope. updateBankCard builds its request
 * inline: it wraps the parameters with mid, either signed and encrypted or only converted, and
 * posts them as JSON. It then runs the call in a flow whose start, catch and collect steps are
 * objects built with this view model, picking the decrypting collector when encryption is on.
 */
package com.hd.zxc.ui.page.mine.cashbank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hd.libs.LNLibs
import com.hd.libs.base.BaseViewModel
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.zxc.bean.AlipayAuthBean
import com.hd.zxc.bean.CommonBean
import androidx.lifecycle.rxLifeScope
import rxhttp.toParser
import com.hd.libs.utils.LogUtil
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.getContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

class AddCashBankViewModel: BaseViewModel() {

    /**
     * Each field holds the StateData of one request, so UI observers can follow every call
     * separately.
     */
    val dictTypeData = MutableLiveData<StateData<List<CommonBean>>>()
    val addBankCardData = MutableLiveData<StateData<String>>()
    val authAlipayData = MutableLiveData<StateData<AlipayAuthBean>>()
    val addAlipayData = MutableLiveData<StateData<String>>()
    val updateBankCardData = MutableLiveData<StateData<String>>()

    fun dictType(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch(DictTypeRequest(params, this))
    }

    fun addBankCard(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch { addBankCardRequest(params) }
    }

    fun authAlipay(vararg params: Pair<String, Any?>) {
        // The spread operator passes the pairs on as varargs, while the other helpers receive the
        // array itself.
        rxLifeScope.launch { requestAuthAlipay(*params) }
    }

    fun addAlipay(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch { addAlipayRequest(params, this@AddCashBankViewModel) }
    }

    /**
     * 编辑或添加银行卡
     */
    fun updateBankCard(vararg params: Pair<String, Any?>) {
        viewModelScope.launch {
            val url = UrlUtils.updateBankCard
            val token = AccountUtils.getToken()
            val method = HttpUtils.Method.POST
            val httpConfig = LNLibs.httpConfig
            val encrypted = LNLibs.isEncrypted
            val mid = LNLibs.mid
            val http: RxHttp<*, *> = when (method) {
                HttpUtils.Method.POST -> {
                    // toMap keeps the last pair for a repeated key, so ("id" to 1, "id" to 2)
                    // sends id = 2.
                    val map = params.toMap().toMutableMap()
                    val dataJson = if (encrypted) {
                        // Signed and encrypted request body
                        val converted = DataConvertUtil.converParamMap(getContext(), map)
                        // LinkedHashMap keeps insertion order, so the JSON fields come out as mid,
                        // sign, body, encryptedKey.
                        val body = LinkedHashMap<String, Any?>()
                        body["mid"] = mid
                        // Each !! throws if the converter's map lacks that key. This happens
                        // inside launch before any flow exists, so the flow's catch handler never
                        // sees the failure.
                        body["sign"] = converted["sign"]!!
                        body["body"] = converted["encryptStr"]!!
                        body["encryptedKey"] = converted["encryptedKey"]!!
                        body.toJson()
                    } else {
                        val converted = DataConvertUtil.convertParams2(getContext(), map)
                        val body = LinkedHashMap<String, Any?>()
                        body["mid"] = mid
                        body["body"] = converted!!
                        body.toJson()
                    }
                    LogUtil.debugInfo("dataJson", dataJson)
                    // An empty token sends no header; any other token goes out as X-Access-Token.
                    if (token == "") RxHttp.postJson(url).addAll(dataJson)
                    else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
                }
                // The GET, DELETE and PUT branches send the raw pairs, without the mid wrapper or
                // conversion.
                HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
                HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
                HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
            }
            // Awaiting inside the flow lets request failures reach catch.
            val await = http.toClass<String>()
            // Encrypted replies are read as a String and passed to the collector built with
            // httpConfig. Plain replies go through UpdateBankCardResponseParser instead.
            if (encrypted) {
                flow { UpdateBankCardFlow(await)(this) }
                    .onStart(UpdateBankCardStart(this@AddCashBankViewModel))
                    .catch { UpdateBankCardCatchHandler(this@AddCashBankViewModel).invoke(it) }
                    .collect(UpdateBankCardDecryptCollector(httpConfig, this@AddCashBankViewModel, this@AddCashBankViewModel))
            } else {
                flow { emit(http.toParser(UpdateBankCardResponseParser()).await()) }
                    .onStart(UpdateBankCardStart(this@AddCashBankViewModel))
                    .catch { UpdateBankCardCatchHandler(this@AddCashBankViewModel).invoke(it) }
                    .collect(UpdateBankCardCollector(this@AddCashBankViewModel))
            }
        }
    }
}
