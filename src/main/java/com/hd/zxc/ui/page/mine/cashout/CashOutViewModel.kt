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
    /**
     * Each LiveData holds the StateData of one request, and the screen observes these instead of
     * call results.
     */
    val getBankCardListData = MutableLiveData<StateData<MutableList<BankCardItem>>>()

    val getAlipayListData = MutableLiveData<StateData<MutableList<AlipayItem>>>()

    val addCashAlipayData = MutableLiveData<StateData<String>>()

    val addCashBankData = MutableLiveData<StateData<String>>()

    val marginPriceTxData = MutableLiveData<StateData<String>>()

    val memberAgreementData = MutableLiveData<StateData<WebBean>>()

    val jsApplyData = MutableLiveData<StateData<String>>()

    /**
     * Every request method has the same shape: the params pass unchanged into the request, and the
     * flow gets this ViewModel to post state.
     */
    fun getBankCardList(vararg params: Pair<String, Any>) {
        // rxLifeScope ties the coroutine to this ViewModel's lifecycle, so a request still running
        // is cancelled with it.
        rxLifeScope.launch {
            BankCardListFlow(this@CashOutViewModel) {
                BankCardListRequest(*params)
            }
        }
    }

    fun getAlipayList(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            AlipayListFlow(this@CashOutViewModel) {
                AlipayListRequest(*params)
            }
        }
    }


    fun addCashAlipay(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            AddCashAlipayFlow(this@CashOutViewModel) {
                AddCashAlipayRequest(*params)
            }
        }
    }

    fun addCashBank(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            AddCashBankFlow(this@CashOutViewModel) {
                AddCashBankRequest(*params)
            }
        }
    }

    fun marginPriceTx(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            MarginPriceTxFlow(this@CashOutViewModel) {
                MarginPriceTxRequest(*params)
            }
        }
    }

    /**
     * 获取协议
     */
    fun memberAgreement(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            MemberAgreementFlow(this@CashOutViewModel) {
                MemberAgreementRequest(*params)
            }
        }
    }

    fun jsApply(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            JSApplyFlow(this@CashOutViewModel) {
                JSApplyRequest(*params)
            }
        }
    }
}
