/*
 * View model that holds StateData LiveData for the share person list, the share code and the
 * merchant share detail. Each request method passes its vararg parameters and this view model to a
 * fetch object, then launches it in rxLifeScope.
 */
package com.hd.zxc.ui.page.fans

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.hd.libs.base.BaseViewModel
import com.hd.libs.state.StateData
import com.hd.zxc.bean.MerchantDetailBean
import com.hd.zxc.bean.MyShareCodeBean
import com.hd.zxc.bean.MySharePersonListBean

class MySharePersonListViewModel : BaseViewModel() {
    val mySharePersonListData = MutableLiveData<StateData<List<MySharePersonListBean>>>()
    val myShareCodeData = MutableLiveData<StateData<MyShareCodeBean>>()
    /**
     * Set by the merchant share detail collectors and helpers, so observers see Loading, Success
     * or Error.
     */
    val merchantShareDetailData =
        MutableLiveData<StateData<List<MerchantDetailBean>>>()

    fun mySharePersonList(vararg params: Pair<String, Any>) {
        rxLifeScope.launch(
            FetchMySharePersonList(
                params,
                this,
            )
        )
    }

    fun myShareCode(vararg params: Pair<String, Any>) {
        rxLifeScope.launch(
            FetchMyShareCode(
                params,
                this,
            )
        )
    }


    fun merchantShareDetail(vararg params: Pair<String, Any>) {
        rxLifeScope.launch(
            FetchMerchantShareDetail(
                params,
                this,
            )
        )
    }
}
