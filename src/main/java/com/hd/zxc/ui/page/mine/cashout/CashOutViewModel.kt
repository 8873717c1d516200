/*
 * Holds one LiveData of request state per cash-out operation and starts each request in
 * rxLifeScope, whose coroutines end when the view model is cleared. Every public method returns
 * nothing, so callers observe the matching LiveData field for results.
 */
package com.hd.zxc.ui.page.mine.cashout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.hd.libs.base.BaseViewModel
import com.hd.libs.state.StateData
import com.hd.zxc.bean.AlipayItem
import com.hd.zxc.bean.BankCardItem
import com.hd.zxc.bean.WebBean

/**
 * 提现管理界面 ViewModel
 * 负责处理提现界面的数据加载和业务逻辑
 */
class CashOutViewModel : BaseViewModel() {
    val getBankCardListData = MutableLiveData<StateData<List<BankCardItem>>>()

    val getAlipayListData = MutableLiveData<StateData<List<AlipayItem>>>()

    /**
     * Gets Loading, Success with the decrypted or passed-through data string, or Error with a code
     * and message from the Alipay add helpers.
     */
    val addCashAlipayData = MutableLiveData<StateData<String>>()

    val addCashBankData = MutableLiveData<StateData<String>>()

    val marginPriceTxData = MutableLiveData<StateData<String>>()

    val memberAgreementData = MutableLiveData<StateData<WebBean>>()

    val jsApplyData = MutableLiveData<StateData<String>>()

    fun getBankCardList(vararg params: Pair<String, Any?>) {
        // Each call launches without waiting, so calling again before completion runs a second
        // request against the same LiveData.
        rxLifeScope.launch {
            getBankCardListBody(*params)
        }
    }

    fun getAlipayList(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // Here the params array is passed whole, not spread, together with this view model.
            GetAlipayListRequest(params, this@CashOutViewModel).invokeSuspend()
        }
    }


    fun addCashAlipay(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // The params array is passed whole rather than spread.
            addCashAlipayRequest(params)
        }
    }

    fun addCashBank(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // The model argument must be named because it follows a vararg parameter.
            addCashBankRequest(*params, model = this@CashOutViewModel)
        }
    }

    fun marginPriceTx(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            marginPriceTxRequest(*params)
        }
    }

    /**
     * 获取协议
     */
    fun memberAgreement(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            memberAgreementRequest(this@CashOutViewModel, params)
        }
    }

    fun jsApply(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            jsApplyRequest(*params)
        }
    }
}
