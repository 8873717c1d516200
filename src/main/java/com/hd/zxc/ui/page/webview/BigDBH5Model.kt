/*
 * Exposes one StateData LiveData per web-page request and starts each request in a coroutine from
 * rxLifeScope, so the work is tied to this ViewModel. Every public method takes its arguments as
 * vararg key/value pairs and passes them on unchanged. Login and order creation build a callable
 * object from the pairs plus this ViewModel and invoke it at once. The other methods call a
 * function in this package with the pairs spread back out. The CheckPayResult classes write their
 * Loading, Success and Error states into checkPayResultData.
 */
package com.hd.zxc.ui.page.webview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.hd.libs.base.BaseViewModel
import com.hd.libs.state.StateData
import com.hd.zxc.bean.ChongzhiOrderBean
import com.hd.zxc.bean.JinDouDKBean
import com.hd.zxc.bean.PackageTimesBean
import com.hd.zxc.bean.WXLoginBean

/**
 * Holds one LiveData per request. Each request function launches its request piece in this package,
 * which posts the result into the matching field.
 */
class BigDBH5Model : BaseViewModel() {
    val userLoginWXData =MutableLiveData<StateData<WXLoginBean>>()
    val createOrderData = MutableLiveData<StateData<ChongzhiOrderBean>>()
    val createOrderWidthPackageData = MutableLiveData<StateData<ChongzhiOrderBean>>()
    val myJindouData = MutableLiveData<StateData<JinDouDKBean>>()
    val jindouDKInfoData = MutableLiveData<StateData<JinDouDKBean>>()
    val getPackageTimesData = MutableLiveData<StateData<PackageTimesBean>>()
    /**
     * Written by the CheckPayResult loading, success, error and data collectors in this package.
     */
    val checkPayResultData = MutableLiveData<StateData<String>>()

    fun userLoginWX(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // The trailing () calls the new object's invoke operator inside the launched
            // coroutine.
            UserLoginWXRequest(params, this@BigDBH5Model)()
        }
    }
    fun createOrder(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            CreateOrderAction(params, this@BigDBH5Model)()
        }
    }

    fun createOrderWidthPackage(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // The * spread passes the received array on as a vararg argument again.
            createOrderWidthPackageRequest(*params)
        }
    }

    fun myJindou(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            myJindouRequest(*params)
        }
    }

    fun jindouDKInfo(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            jindouDKInfoRequest(*params)
        }
    }

    fun getPackageTimes(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            getPackageTimesBlock(*params)
        }
    }
    fun checkPayResult(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // Unlike the calls above, there is no trailing (), and the ViewModel comes first in
            // the arguments.
            CheckPayResultRequest(this@BigDBH5Model, *params)
        }
    }
}
