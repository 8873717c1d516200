/*
 * Pairs each backend call with a LiveData of StateData and a function that launches one coroutine
 * in rxLifeScope, hands its params to a request helper and returns at once. For the withdrawal
 * share link, partner998RightsShareRequest builds a POST JSON body, either encrypted with sign and
 * key fields or plain, adds the token header when one exists, and awaits the response through
 * partner998ShareFlow. That flow publishes Loading first and Error on failure, while a parser and
 * collector chosen by the encryption flag handle the successful text.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.hd.libs.base.BaseViewModel
import com.hd.libs.state.StateData
import com.hd.zxc.bean.AppVersionBean
import com.hd.zxc.bean.ChongzhiOrderBean
import com.hd.zxc.bean.CommonBean
import com.hd.zxc.bean.JinDouDKBean
import com.hd.zxc.bean.LingUser
import com.hd.zxc.bean.VipBean
import com.hd.zxc.bean.WXLoginBean
import com.hd.zxc.bean.WebBean
import androidx.lifecycle.viewModelScope
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.utils.LogUtil
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

class VipPayViewModel : BaseViewModel() {

    //专业版获取合伙人分销邀请链接
    val partner998ShareData = MutableLiveData<StateData<String>>()
    fun partner998Share(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // Passes the vararg array itself, not spread, to partner998ShareSuspend.
            partner998ShareSuspend(params)
        }
    }

    //会员协议接口
    val memberAgreementData = MutableLiveData<StateData<WebBean>>()
    fun memberAgreement(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            memberAgreementRequest(*params)
        }
    }

    val shareUrlData = MutableLiveData<StateData<AppVersionBean>>()
    fun shareUrl(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            shareUrlRequest(*params)
        }
    }

    //专业版获取提现时的分销邀请链接
    val partner998RightsShareData = MutableLiveData<StateData<String>>()
    fun partner998RightsShare(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // partner998RightsShareRequest starts its own viewModelScope coroutine, so this
            // rxLifeScope coroutine ends as soon as it has launched it.
            partner998RightsShareRequest(*params)
        }
    }

    //获取用户零工额度
    val getOddjobsData = MutableLiveData<StateData<LingUser>>()
    fun getOddjobs(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // getOddjobs, getVipPrice and myJindou pass the view model and the unspread params
            // array to their helpers, while most other calls here spread params.
            requestOddjobs(this@VipPayViewModel, params)

        }
    }

    //零工额度自动授信合同
    val addOddjobsContractData = MutableLiveData<StateData<CommonBean>>()
    fun addOddjobsContract(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            addOddjobsContractRequest(*params)

        }
    }

    //零工合同
    val jieyueLingGongContractData =
        MutableLiveData<StateData<String>>()
    fun jieyueLingGongContract(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            jieyueLingGongContractRequest(*params)

        }
    }

    // 零工跳转合同
    val getOddViewurlData = MutableLiveData<StateData<CommonBean>>()
    fun getOddViewurl(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            getOddViewurlRequest(*params)
        }
    }

    //会员价格列表接口
    val getVipPriceData = MutableLiveData<StateData<VipBean>> ()
    fun getVipPrice(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            getVipPriceBlock(params, this@VipPayViewModel)
        }
    }

    //微信登录
    val userLoginWXData = MutableLiveData<StateData<WXLoginBean>> ()
    fun userLoginWX(vararg params: Pair<String, Any?>){
        rxLifeScope.launch {
            userLoginWXRequest(*params)
        }
    }

    //金豆
    val myJindouData = MutableLiveData<StateData<JinDouDKBean>>()
    fun myJindou(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            myJindouRequest(params, this@VipPayViewModel)

        }
    }

    //金豆抵扣推广下线开关信息

    val jindouDKInfoData = MutableLiveData<StateData<JinDouDKBean>>()
    fun jindouDKInfo(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            requestJindouDKInfo(params)

        }
    }

    //创建订单
    val createOrderData = MutableLiveData<StateData<ChongzhiOrderBean>> ()
    fun createOrder(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            createOrderRequest(*params)

        }
    }

}

/**
 * Posts params to UrlUtils.partner998Tip and publishes Loading, then Success or Error, on
 * partner998RightsShareData.
 */
fun VipPayViewModel.partner998RightsShareRequest(vararg params: Pair<String, Any?>) {
    viewModelScope.launch {
        val url = UrlUtils.partner998Tip
        val token = AccountUtils.getToken()
        val httpConfig = LNLibs.httpConfig
        // Read once per call, this flag picks both the request body format and the response parser
        // below.
        val isEncrypted = LNLibs.isEncrypted
        val mid = LNLibs.mid
        val method = HttpUtils.Method.POST
        // method is fixed to POST, so only the first branch runs here; the others build a form or
        // query request from the plain params.
        val http: RxHttp<*, *> = when (method) {
            HttpUtils.Method.POST -> {
                // toMap keeps the last value when a key is repeated in params.
                val paramsMap = params.toMap().toMutableMap()
                // In encrypted mode the converted map must contain sign, encryptStr and
                // encryptedKey, since each is read with !!, which throws if absent; the body then
                // carries them beside mid.
                val dataJson = if (isEncrypted) {
                    val converParamMap = DataConvertUtil.converParamMap(context, paramsMap)
                    val bodyMap = LinkedHashMap<String, Any?>()
                    bodyMap["mid"] = mid
                    bodyMap["sign"] = converParamMap["sign"]!!
                    bodyMap["body"] = converParamMap["encryptStr"]!!
                    bodyMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                    bodyMap.toJson()
                } else {
                    // In plain mode the converted params are nested under body, next to mid.
                    val converParamMap = DataConvertUtil.convertParams2(context, paramsMap)
                    val bodyMap = LinkedHashMap<String, Any?>()
                    bodyMap["mid"] = mid
                    bodyMap["body"] = converParamMap
                    bodyMap.toJson()
                }
                LogUtil.debugInfo("dataJson", dataJson)
                // 如果设置了token就加入token到header中去
                if (token == "") RxHttp.postJson(url).addAll(dataJson)
                else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
            }
            HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
            HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
            HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
        }
        // 加密模式下返回原始响应字符串，由收集器解密后再解析
        if (isEncrypted) {
            // Both branches go through partner998ShareFlow, so Loading and request errors are
            // published the same way; only the parser and the collector that publishes the result
            // differ.
            val shareflow = http.toParser(Partner998ShareParser())
            partner998ShareFlow(shareflow).collect(
                Partner998RightsShareCollector(
                    httpConfig,
                    this@partner998RightsShareRequest,
                    this@partner998RightsShareRequest
                )
            )
        } else {
            val shareflow = http.toParser(Partner998ShareResponseParser())
            partner998ShareFlow(shareflow).collect(Partner998RightsCollector(this@partner998RightsShareRequest))
        }
    }
}

/**
 * Wraps a single await in a cold flow: onStart publishes Loading on partner998RightsShareData
 * before the request runs, and catch replaces any thrown failure with an Error carrying its code
 * and msg, so the collector only sees a successful response.
 */
private fun VipPayViewModel.partner998ShareFlow(shareflow: Await<String>) = flow {
    emit(shareflow.await())
}.onStart {
    partner998RightsShareData.value = StateData.Loading
}.catch {
    // it.msg and it.code come from com.hd.libs.net extensions on the throwable; the catch ends the
    // flow without emitting, so no collector runs after an error.
    val msg = it.msg
    val code = it.code
    partner998RightsShareData.value = StateData.Error(code, msg)
}
