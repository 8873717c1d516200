/*
 * Holds one LiveData per request kind, each wrapping a StateData, and starts every request inside
 * rxLifeScope so that it follows the view model's lifecycle. Observers read the results only
 * through these fields.
 */
package com.hd.zxc.ui.page.mine.bussiness

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.hd.libs.base.BaseViewModel
import com.hd.libs.state.StateData
import com.hd.zxc.bean.LingUser
import com.hd.zxc.bean.PriceLogItem
import com.hd.zxc.bean.ShopTotalBean
import com.hd.zxc.bean.UserBean

class MinePropertyViewModel: BaseViewModel() {

    //返回的数据
    // 定义一个LiveData来持有请求结果
    val getPriceLogData = MutableLiveData<StateData<List<PriceLogItem>>>()
    val getTransactionRecordData = MutableLiveData<StateData<List<PriceLogItem>>>()
    val getUserNewData = MutableLiveData<StateData<UserBean>>()
    val queryShopTotalData = MutableLiveData<StateData<ShopTotalBean>>()
    /**
     * The emit helpers and collectors in this package write to this field; this class never writes
     * to it directly.
     */
    val getOddjobsData = MutableLiveData<StateData<LingUser>>()

    /**
     * This is the only launcher that passes the vararg array itself; the others spread it with *.
     */
    fun getPriceLog(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            getPriceLogBlock(params)
        }
    }
    fun getTransactionRecord(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            requestTransactionRecord(params)
        }
    }
    fun getUserNew(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            requestUserNew(*params)
        }
    }
    fun queryShopTotal(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            requestShopTotal(*params)
        }
    }
    /**
     * Starts the oddjobs request, whose results reach observers through getOddjobsData.
     */
    fun getOddjobs(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            loadOddjobs(*params)
        }
    }
}
