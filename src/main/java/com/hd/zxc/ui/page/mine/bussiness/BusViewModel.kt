/*
 * Holds one LiveData of StateData for each business-account request, with a launcher method
 * declared just below each field. Each launcher starts a coroutine in rxLifeScope and hands its
 * name-to-value params to a request helper, and the UI observes the matching ...Data field. The
 * MarginOrder classes in this package write only to createMarginPriceOrderData, posting Loading,
 * Success or Error there.
 */
package com.hd.zxc.ui.page.mine.bussiness

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope

import com.hd.libs.base.BaseViewModel
import com.hd.libs.state.StateData
import com.hd.zxc.bean.BusAccountBean
import com.hd.zxc.bean.BusInfoBean
import com.hd.zxc.bean.BusPayOrderBean
import com.hd.zxc.bean.ChongzhiOrderBean
import com.hd.zxc.bean.FanliDetailItem
import com.hd.zxc.bean.VipRecordBean
import com.hd.zxc.bean.WXLoginBean

class BusViewModel : BaseViewModel() {

    /**
     * Observers read results here, and StateData lets this one field carry loading, success and
     * error states.
     */
    val getBusBalanceRecordData = MutableLiveData<StateData<List<FanliDetailItem>>>()
    //提现记录
    fun getBusBalanceRecord(vararg params : Pair<String, Any?>) {
        // rxLifeScope ties the coroutine to this ViewModel.
        rxLifeScope.launch { requestBusBalanceRecord(*params) }
    }
    val getBusDjRecordData = MutableLiveData<StateData<List<FanliDetailItem>>>()
    //冻结记录
    fun getBusDjRecord(vararg params : Pair<String, Any?>) {
        rxLifeScope.launch { requestBusDjRecord(*params) }
    }
    val getBusInfoData = MutableLiveData<StateData<BusInfoBean>>()
    //商务节点
    fun getBusInfo(vararg params : Pair<String, Any?>) {
        rxLifeScope.launch { requestBusInfo(*params) }
    }
    //商务节点
    val getBusAccountData = MutableLiveData<StateData<BusAccountBean>>()
    //商务节点
    fun getBusAccount(vararg params : Pair<String, Any?>) {
        rxLifeScope.launch { fetchBusAccount(*params) }
    }
    val userLoginWXData = MutableLiveData<StateData<WXLoginBean>>()
    fun userLoginWX(vararg params : Pair<String, Any?>) {
        rxLifeScope.launch { requestUserLoginWX(*params) }
    }
    val createOrderData = MutableLiveData<StateData<ChongzhiOrderBean>>()
    //创建订单
    fun createOrder(vararg params : Pair<String, Any?>) {
        // This launcher passes the vararg array as one argument, without the spread operator,
        // together with a reference to this ViewModel.
        rxLifeScope.launch { createOrderRequest(params, this@BusViewModel) }
    }
    val createMarginPriceOrderData = MutableLiveData<StateData<ChongzhiOrderBean>>()
    //商务创建差价订单接口
    fun createMarginPriceOrder(vararg params : Pair<String, Any?>) {
        // Each call launches a new coroutine, and nothing here cancels or deduplicates an earlier
        // call still in flight.
        rxLifeScope.launch { requestMarginPriceOrder(*params) }
    }
    val getBusPayOrderListData = MutableLiveData<StateData<List<BusPayOrderBean>>>()
    //商务购买订单查询
    fun getBusPayOrderList(vararg params : Pair<String, Any?>) {
        // The params array is passed as a single Array<out Pair<String, Any?>> argument, not
        // spread with *.
        rxLifeScope.launch { requestBusPayOrderList(params) }
    }
    val getVipRecordData = MutableLiveData<StateData<List<VipRecordBean>>>()
    //vip记录
    fun getVipRecord(vararg params : Pair<String, Any?>) {
        rxLifeScope.launch { getVipRecordRequest(*params) }
    }

}
