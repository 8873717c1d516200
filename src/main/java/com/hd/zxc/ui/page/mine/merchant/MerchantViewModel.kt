/*
 * Runs the merchant screen's network requests and publishes each result to the screen. Each
 * request pairs a MutableLiveData of StateData with a launcher that starts a coroutine in
 * rxLifeScope and calls a suspend helper to fill that LiveData. The WeChat login helper wraps the
 * params with mid in a JSON POST body, either encrypted (sign, ciphertext and key) or converted as
 * plain data. LNLibs.isEncrypted decides both the request format and how the reply is parsed. The
 * reply is read as a flow that sets Loading on start and Error on failure, then either Success or
 * a custom collector.
 */
package com.hd.zxc.ui.page.mine.merchant

import androidx.lifecycle.viewModelScope
import com.hd.libs.LNLibs
import com.hd.libs.base.BaseViewModel
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.WXLoginBean
import com.hd.zxc.config.UrlUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import rxhttp.toClass
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.hd.zxc.bean.ChongzhiOrderBean
import com.hd.zxc.bean.JinDouDKBean
import com.hd.zxc.bean.MerchantBean
import com.hd.zxc.bean.MerchantDetailBean
import com.hd.zxc.bean.WebBean

// 用户微信登录
suspend fun MerchantViewModel.requestUserLoginWX(vararg params: Pair<String, Any?>) {
        run {
            // The URL, encryption flag and mid are read once here, so the request body and the
            // response handling below use the same encryption setting.
            val url = UrlUtils.userLoginWX
            val method = HttpUtils.Method.POST
            val httpConfig = LNLibs.httpConfig
            val encrypted = LNLibs.isEncrypted
            val mid = LNLibs.mid
            // Used as an expression, this when must cover every HttpUtils.Method value, and each
            // branch builds the request from the same params.
            val http: RxHttp<*, *> = when (method) {
                HttpUtils.Method.POST -> {
                    // toMap keeps the last value for a repeated key, so ("a",1),("a",2) sends a=2.
                    val map = params.toMap().toMutableMap()
                    val param: RxHttpJsonParam = if (encrypted) {
                        // 加密请求：签名、密文和加密密钥一起提交
                        val converParamMap = DataConvertUtil.converParamMap(context, map)
                        // LinkedHashMap keeps insertion order, so the JSON fields come out as mid,
                        // sign, body, encryptedKey.
                        val dataMap = LinkedHashMap<String, Any?>()
                        dataMap["mid"] = mid
                        // If sign, encryptStr or encryptedKey is missing, !! throws before the
                        // flow exists, so the catch below never runs and userLoginWXData gets no
                        // Error.
                        dataMap["sign"] = converParamMap["sign"]!!
                        dataMap["body"] = converParamMap["encryptStr"]!!
                        dataMap["encryptedKey"] = converParamMap["encryptedKey"]!!
                        val dataJson = dataMap.toJson()
                        LogUtil.debugInfo("dataJson", dataJson)
                        if ("token" == "") RxHttp.postJson(url).addAll(dataJson)
                        else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", "token")
                    } else {
                        val converParamMap = DataConvertUtil.convertParams2(context, map)
                        val dataMap = LinkedHashMap<String, Any?>()
                        dataMap["mid"] = mid
                        // In plain mode the converted params are nested under body, next to mid.
                        dataMap["body"] = converParamMap
                        val dataJson = dataMap.toJson()
                        LogUtil.debugInfo("dataJson", dataJson)
                        if ("token" == "") RxHttp.postJson(url).addAll(dataJson)
                        else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", "token")
                    }
                    param
                }
                HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(params.toMap())
                HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(params.toMap())
                HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(params.toMap())
            }

            // The same encrypted flag picks the parser, so the reply is read in the form the
            // request was sent.
            if (encrypted) {
                // 加密返回的是密文字符串，由收集器解密
                val await = http.toParser(UserLoginWXStringParser())
                // The flow wraps the single awaited result, so onStart sets Loading before the
                // await starts.
                flow { emit(await.await()) }
                    .onStart {
                        userLoginWXData.value = StateData.Loading
                    }
                    .catch {
                        // Any failure from the await becomes Error with its code and msg, and the
                        // flow then completes without emitting, so Success is never set after an
                        // Error.
                        userLoginWXData.value = StateData.Error(it.code, it.msg)
                    }.collect(UserLoginWXResponseCollector(httpConfig, this@requestUserLoginWX, this@requestUserLoginWX))
            } else {
                val await = http.toParser(UserLoginWXResponseParser())
                flow { emit(await.await()) }
                    .onStart {
                        userLoginWXData.value = StateData.Loading
                    }
                    .catch {
                        userLoginWXData.value = StateData.Error(it.code, it.msg)
                    }.collect {
                        userLoginWXData.value = StateData.Success(it)
                    }
            }


        }
}

/**
 * Callers observe a LiveData and call its launcher, which returns at once while the request runs
 * in rxLifeScope.
 */
class MerchantViewModel : BaseViewModel() {
	
	/**
	 * 商家信息
	 */
	val merchantInfoData = MutableLiveData<StateData<MerchantBean>>()
	fun merchantInfo(vararg params: Pair<String, Any?>) {
		rxLifeScope.launch {
			// Unlike the other launchers, this one passes the params array without spreading it,
			// along with the view model.
			merchantInfo(params, this@MerchantViewModel)
		}
	}
	
	/**
	 * 注册协议web
	 */
	val memberAgreementData = MutableLiveData<StateData<WebBean>>()
	fun memberAgreement(vararg params: Pair<String, Any?>) {
		rxLifeScope.launch {
			requestMemberAgreement(*params)
		}
	}

	/**
	 * 微信登录
	 */
	val userLoginWXData = MutableLiveData<StateData<WXLoginBean>>()
	fun userLoginWX(vararg params: Pair<String, Any?>) {
		rxLifeScope.launch {
			// The helper above writes Loading, Error or Success into userLoginWXData.
			requestUserLoginWX(*params)
		}
	}
	
	/**
	 * 我的金豆
	 */
	val myJindouData = MutableLiveData<StateData<JinDouDKBean>>()
	fun myJindou(vararg params: Pair<String, Any?>) {
		rxLifeScope.launch {
			myJindouRequest(*params)
		}
	}
	
	/**
	 * 金豆抵扣
	 */
	val jindouDKInfoData = MutableLiveData<StateData<JinDouDKBean>>()
	fun jindouDKInfo(vararg params: Pair<String, Any?>) {
		rxLifeScope.launch {
			requestJindouDKInfo(*params)
		}
	}
	
	
	/**
	 * 充值创建订单
	 */
	val createOrderData = MutableLiveData<StateData<ChongzhiOrderBean>>()
	fun createOrder(vararg params: Pair<String, Any?>) {
		rxLifeScope.launch {
			// The view model is given as a named argument after the spread params.
			createOrderRequest(*params, viewModel = this@MerchantViewModel)
		}
	}
	
	
	
	/**
	 * 获取订单回调信息
	 */
	val payBackData = MutableLiveData<StateData<ChongzhiOrderBean>>()
	fun payBack(vararg params: Pair<String, Any?>) {
		rxLifeScope.launch {
			requestPayBack(*params)
		}
	}
	
	/**
	 * 账户明细
	 */
	val merchantDetailData = MutableLiveData<StateData<List<MerchantDetailBean>>>()
	fun merchantDetail(vararg params: Pair<String, Any?>) {
		rxLifeScope.launch {
			// This launcher uses merchantDetailBlock and fills merchantDetailData, whose value is
			// a list of entries.
			merchantDetailBlock(*params)
		}
	}

	
}
