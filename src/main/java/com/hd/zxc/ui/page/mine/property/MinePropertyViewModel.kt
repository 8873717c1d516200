/*
 * Holds one MutableLiveData of StateData per property-page request and starts each request in
 * rxLifeScope. Four of the request methods hand their LiveData, an endpoint from UrlUtils, the
 * current token from AccountUtils and the caller's key-value pairs to okRequestJson.
 * getTransactionRecord instead launches a GetTransactionRecordBlock built from the params and this
 * view model.
 */
package com.hd.zxc.ui.page.mine.property

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.hd.libs.base.BaseViewModel
import com.hd.libs.core.okRequestJson
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.ResponseParser
import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.LingUser
import com.hd.zxc.bean.PriceLogItem
import com.hd.zxc.bean.ShopTotalBean
import com.hd.zxc.bean.UserBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class MinePropertyViewModel : BaseViewModel() {
    /**
     * Observers read these, one per request; repeated or overlapping calls to the same method all
     * post to the same LiveData, so the latest post replaces the earlier one.
     */
    val getPriceLogData = MutableLiveData<StateData<List<PriceLogItem>>>()
    val getTransactionRecordData = MutableLiveData<StateData<List<PriceLogItem>>>()
    val getUserNewData = MutableLiveData<StateData<UserBean>>()
    val queryShopTotalData = MutableLiveData<StateData<ShopTotalBean>>()
    val getOddjobsData = MutableLiveData<StateData<LingUser>>()

    fun getPriceLog(vararg params: Pair<String, Any?>) {
        // The token is read when the coroutine starts, and the spread operator passes the vararg
        // pairs on as separate arguments.
        rxLifeScope.launch { getPriceLogData.okRequestJson(this@MinePropertyViewModel, UrlUtils.getPriceLog, AccountUtils.getToken(), *params) }
    }

    fun getTransactionRecord(vararg params: Pair<String, Any?>) {
        // Unlike the other methods, this passes the params array unspread, together with this view
        // model, to the block's constructor.
        rxLifeScope.launch(GetTransactionRecordBlock(params, this))
    }
    fun getUserNew(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch { getUserNewData.okRequestJson(this@MinePropertyViewModel, UrlUtils.getUserNew, AccountUtils.getToken(), *params) }
    }

    fun queryShopTotal(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch { queryShopTotalData.okRequestJson(this@MinePropertyViewModel, UrlUtils.queryShopTotal, AccountUtils.getToken(), *params) }
    }

    /**
     * The reply envelope is checked and decrypted by okRequestJson, which posts Success or Error on
     * getOddjobsData.
     */
    fun getOddjobs(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch { getOddjobsData.okRequestJson(this@MinePropertyViewModel, UrlUtils.getOddjobs, AccountUtils.getToken(), *params) }
    }
}
