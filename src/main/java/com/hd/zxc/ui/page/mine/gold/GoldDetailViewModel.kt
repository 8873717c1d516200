/*
 * Holds one MutableLiveData of StateData for each gold-related request, so the page can observe
 * loading, success and error results. Each public method takes key-value Pairs, starts a coroutine
 * in rxLifeScope and passes the pairs to a request helper or loader. Some helpers also receive
 * this ViewModel, which is the type that the RMB exchange state setters and collectors in this
 * package write into. Calls do not wait for one another, so repeated calls can run at the same
 * time, and the last value posted to a field is the one observers keep.
 */
package com.hd.zxc.ui.page.mine.gold

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope

import com.hd.libs.base.BaseViewModel
import com.hd.libs.state.StateData
import com.hd.zxc.bean.AlipayItem
import com.hd.zxc.bean.BankCardItem
import com.hd.zxc.bean.FanliDetailItem
import com.hd.zxc.bean.GoldExchangeBean
import com.hd.zxc.bean.UserBean
import com.hd.zxc.bean.WebBean

class GoldDetailViewModel:BaseViewModel(){

    /**
     * Every field keeps only its newest StateData, so a later post replaces an earlier result that
     * has not been observed yet.
     */
    val getUserNewData = MutableLiveData<StateData<UserBean>>()
    val RMBExchangeData = MutableLiveData<StateData<String>>()
    val getGoldExchangeRecordData = MutableLiveData<StateData<List<FanliDetailItem>>>()
    val getGoldDjRecordData = MutableLiveData<StateData<List<FanliDetailItem>>>()
    val jindouTransferData = MutableLiveData<StateData<Boolean>>()
    val getBankCardListData = MutableLiveData<StateData<List<BankCardItem>>>()
    val getAlipayListData = MutableLiveData<StateData<List<AlipayItem>>>()
    val addCashBankData = MutableLiveData<StateData<String>>()
    val addCashAlipayData = MutableLiveData<StateData<String>>()
    val memberAgreementData = MutableLiveData<StateData<WebBean>>()
    val getExchangeListData = MutableLiveData<StateData<GoldExchangeBean>>()
    val exchangeData = MutableLiveData<StateData<String>>()

    fun getUserNew (vararg params: Pair<String,  Any? >) {
        rxLifeScope.launch{
            getUserNewRequest(params)
        }
    }

    /**
     * 金豆兑换人民币
     */
    fun RMBExchange (vararg params: Pair<String,  Any? >) {
        rxLifeScope.launch{
            // The helper receives this ViewModel, which is what the RMBExchangeData setters and
            // collectors in this package take.
            rmbExchangeRequest(this@GoldDetailViewModel, params)
        }
    }
    /**
     * 获取金豆明细
     */
    fun getGoldExchangeRecord (vararg params: Pair<String,  Any? >) {
        rxLifeScope.launch{
            // arrayOf(*params) copies the pairs into a new array, so the helper gets its own array
            // rather than the vararg array.
            requestGoldExchangeRecord(arrayOf(*params))
        }
    }
    /**
     * 获取金豆兑换记录
     */
    fun getGoldDjRecord (vararg params: Pair<String,  Any? >) {
        rxLifeScope.launch{
            requestGoldDjRecord(this@GoldDetailViewModel, params)
        }
    }
    /**
     * 金豆转账
     */
    fun jindouTransfer (vararg params: Pair<String,  Any? >) {
        rxLifeScope.launch{
            jindouTransferRequest(params)
        }
    }
    /**
     * 获取银行卡列表
     */
    fun getBankCardList (vararg params: Pair<String,  Any? >) {
        rxLifeScope.launch{
            // After a spread vararg, Kotlin needs the following argument to be named, which is why
            // model is written out here and viewModel is written out below.
            GetBankCardListLoader(*params, model = this@GoldDetailViewModel).load()
        }
    }
    /**
     * 获取支付宝列表
     */
    fun getAlipayList (vararg params: Pair<String,  Any? >) {
        rxLifeScope.launch{
            requestAlipayList(*params)
        }
    }
    /**
     * 添加提现银行卡
     */
    fun addCashBank (vararg params: Pair<String,  Any? >) {
        rxLifeScope.launch{
            requestAddCashBank(*params)
        }
    }
    /**
     * 添加提现支付宝
     */
    fun addCashAlipay (vararg params: Pair<String,  Any? >) {
        rxLifeScope.launch{
            addCashAlipayRequest(*params)
        }
    }
    /**
     * 获取会员协议
     */
    fun memberAgreement (vararg params: Pair<String,  Any? >) {
        rxLifeScope.launch{
            requestMemberAgreement(*params)
        }
    }
    /**
     * 获取兑换列表
     */
    fun getExchangeList (vararg params: Pair<String,  Any? >) {
        rxLifeScope.launch{
            getExchangeListRequest(*params, viewModel = this@GoldDetailViewModel)
        }
    }
    /**
     * 兑换奖励
     */
    fun exchange (vararg params: Pair<String,  Any? >) {
        rxLifeScope.launch{
            exchangeRequest(*params)
        }
    }
}
