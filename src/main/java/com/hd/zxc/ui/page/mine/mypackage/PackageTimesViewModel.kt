/*
 * Fetches package-times data, bean balances and discount info, WeChat login, order creation and
 * pay/expense records for a screen. Each public method takes key/value pairs and launches a
 * coroutine in rxLifeScope, which is tied to this ViewModel's lifecycle. Results are exposed
 * through StateData-wrapped LiveData fields that the UI observes.
 */
package com.hd.zxc.ui.page.mine.mypackage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope

import com.hd.libs.base.BaseViewModel
import com.hd.libs.state.StateData
import com.hd.zxc.bean.ChongzhiOrderBean
import com.hd.zxc.bean.JinDouDKBean
import com.hd.zxc.bean.PackageTimesBean
import com.hd.zxc.bean.PackageTimesExpendRecordBean
import com.hd.zxc.bean.PackageTimesPayRecordBean
import com.hd.zxc.bean.PackagesTimesItem
import com.hd.zxc.bean.WXLoginBean

class PackageTimesViewModel: BaseViewModel() {
    /**
     * No method in this class sets these fields directly; each holds the state of one kind of
     * request.
     */
    val getPackageTimesData: MutableLiveData<StateData<PackageTimesBean>> = MutableLiveData()
    val getPackageTimesListData: MutableLiveData<StateData<List<PackagesTimesItem>>> = MutableLiveData()
    val myJindouData: MutableLiveData<StateData<JinDouDKBean>> = MutableLiveData()
    val jindouDKInfoData: MutableLiveData<StateData<JinDouDKBean>> = MutableLiveData()
    val userLoginWXData: MutableLiveData<StateData<WXLoginBean>> = MutableLiveData()
    val createOrderData: MutableLiveData<StateData<ChongzhiOrderBean>> = MutableLiveData()
    val getPackageTimesPayRecordData: MutableLiveData<StateData<List<PackageTimesPayRecordBean>>> = MutableLiveData()
    val getPackageTimesExpendRecordData: MutableLiveData<StateData<List<PackageTimesExpendRecordBean>>> = MutableLiveData()

    fun getPackageTimes(vararg params: Pair<String, Any?>) {
        // Inside launch, plain this is the coroutine scope, so the qualified
        // this@PackageTimesViewModel is needed to pass the ViewModel itself to the request.
        rxLifeScope.launch { PackageTimesRequest(params, this@PackageTimesViewModel).load() }
    }
    fun getPackageTimesList(vararg params: Pair<String, Any?>) {
        // Here params is passed as the whole array, not spread with * as in myJindou or
        // createOrder.
        rxLifeScope.launch { requestPackageTimesList(params) }
    }
    fun myJindou(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch { myJindouRequest(*params) }
    }
    fun jindouDKInfo(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch { requestJindouDKInfo(*params) }
    }
    fun userLoginWX(vararg params: Pair<String, Any?>) {
        // As in getPackageTimesList, the params array is forwarded unspread.
        rxLifeScope.launch { requestUserLoginWX(params) }
    }
    fun createOrder(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch { requestCreateOrder(*params) }
    }
    fun getPackageTimesPayRecord(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch { requestPackageTimesPayRecord(*params) }
    }
    fun getPackageTimesExpendRecord(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch { requestPackageTimesExpendRecord(*params) }
    }
}
