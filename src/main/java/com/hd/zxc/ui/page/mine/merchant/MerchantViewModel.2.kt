/*
 * Holds one MutableLiveData of StateData per merchant request, each with a matching trigger
 * method. Each trigger launches a coroutine in rxLifeScope and passes its vararg params, as an
 * array, plus its LiveData to the matching request function. The triggers return nothing, so
 * callers observe the LiveData instead.
 */
package com.hd.zxc.ui.page.mine.merchant

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope

import com.hd.libs.base.BaseViewModel
import com.hd.libs.state.StateData
import com.hd.zxc.bean.ChongzhiOrderBean
import com.hd.zxc.bean.JinDouDKBean
import com.hd.zxc.bean.MerchantBean
import com.hd.zxc.bean.MerchantDetailBean
import com.hd.zxc.bean.WXLoginBean
import com.hd.zxc.bean.WebBean

/**
 * Calling a trigger again starts another coroutine that targets the same LiveData; nothing here
 * cancels the earlier call or orders the results.
 */
class MerchantViewModel : BaseViewModel() {
	
	/**
	 * 商家信息
	 */
	val merchantInfoData = MutableLiveData<StateData<MerchantBean>>()
	fun merchantInfo(vararg params: Pair<String, Any?>) {
		rxLifeScope.launch {
			requestMerchantInfo(params,this@MerchantViewModel.merchantInfoData)
		}
	}
	
	/**
	 * 注册协议web
	 */
	val memberAgreementData = MutableLiveData<StateData<WebBean>>()
	fun memberAgreement(vararg params: Pair<String, Any?>) {
		rxLifeScope.launch {
			requestMemberAgreement(params,this@MerchantViewModel.memberAgreementData)
		}
	}

	/**
	 * 微信登录
	 */
	val userLoginWXData = MutableLiveData<StateData<WXLoginBean>>()
	fun userLoginWX(vararg params: Pair<String, Any?>) {
		rxLifeScope.launch {
			requestUserLoginWX(params,this@MerchantViewModel.userLoginWXData)
		}
	}
	
	/**
	 * 我的金豆
	 */
	val myJindouData = MutableLiveData<StateData<JinDouDKBean>>()
	fun myJindou(vararg params: Pair<String, Any?>) {
		rxLifeScope.launch {
			requestMyJindou(params,this@MerchantViewModel.myJindouData)
		}
	}
	
	/**
	 * 金豆抵扣
	 */
	val jindouDKInfoData = MutableLiveData<StateData<JinDouDKBean>>()
	fun jindouDKInfo(vararg params: Pair<String, Any?>) {
		rxLifeScope.launch {
			requestJindouDKInfo(params,this@MerchantViewModel.jindouDKInfoData)
		}
	}
	
	
	/**
	 * 充值创建订单
	 */
	val createOrderData = MutableLiveData<StateData<ChongzhiOrderBean>>()
	/**
	 * The CreateOrder helper classes also write createOrderData directly, with Loading, Success
	 * and Error, so they all share this one LiveData.
	 */
	fun createOrder(vararg params: Pair<String, Any?>) {
		rxLifeScope.launch {
			requestCreateOrder(params,this@MerchantViewModel.createOrderData)
		}
	}
	
	
	
	/**
	 * 获取订单回调信息
	 */
	val payBackData = MutableLiveData<StateData<ChongzhiOrderBean>>()
	/**
	 * payBackData uses the same ChongzhiOrderBean type as createOrderData but is a separate
	 * LiveData that the CreateOrder helpers do not write.
	 */
	fun payBack(vararg params: Pair<String, Any?>) {
		rxLifeScope.launch {
			requestPayBack(params,this@MerchantViewModel.payBackData)
		}
	}
	
	/**
	 * 账户明细
	 */
	val merchantDetailData = MutableLiveData<StateData<List<MerchantDetailBean>>>()
	fun merchantDetail(vararg params: Pair<String, Any?>) {
		rxLifeScope.launch {
			requestMerchantDetail(params,this@MerchantViewModel.merchantDetailData)
		}
	}

	
}
