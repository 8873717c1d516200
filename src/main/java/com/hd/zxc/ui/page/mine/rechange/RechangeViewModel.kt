/*
 * Holds LiveData fields of StateData for a recharge order, a bus recharge order, the member
 * agreement and WeChat login. Each field has a method that starts a coroutine in rxLifeScope and
 * passes its key/value pairs on to a suspend helper with the matching name.
 */
package com.hd.zxc.ui.page.mine.rechange

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.hd.libs.base.BaseViewModel
import com.hd.libs.state.StateData
import com.hd.zxc.bean.ChongzhiOrderBean
import com.hd.zxc.bean.WXLoginBean
import com.hd.zxc.bean.WebBean

class RechangeViewModel : BaseViewModel() {

    /**
     * Besides the helpers, the extension functions and collectors in this package set this field
     * to Loading, Success or Error.
     */
    val addRechargeOrderData = MutableLiveData<StateData<ChongzhiOrderBean>>()

    /**
     * Returns at once without waiting for the request, so callers must observe the matching
     * LiveData to see the outcome.
     */
    fun addRechargeOrder(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            addRechargeOrderRequest(*params)
        }
    }

    val addRechargeOrderBusData = MutableLiveData<StateData<ChongzhiOrderBean>>()

    fun addRechargeOrderBus(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            addRechargeOrderBusAction(*params)
        }
    }

    val memberAgreementData = MutableLiveData<StateData<WebBean>>()

    fun memberAgreement(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            memberAgreementRequest(*params)
        }
    }

    val userLoginWXData = MutableLiveData<StateData<WXLoginBean>>()

    fun userLoginWX(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            userLoginWXRequest(*params)
        }
    }

}
