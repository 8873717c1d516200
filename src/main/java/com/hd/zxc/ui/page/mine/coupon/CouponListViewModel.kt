/*
 * Pairs each of three LiveData streams of StateData with one request method. Each method launches
 * a coroutine in rxLifeScope and calls requestJson with its URL, the account token and the
 * caller's pairs. The onStart, onError and onSuccess callbacks map to Loading, Error and Success
 * on that method's own stream, so the three requests never write to one another's data.
 */
package com.hd.zxc.ui.page.mine.coupon

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.hd.libs.base.BaseViewModel
import com.hd.libs.core.requestJson
import com.hd.libs.state.StateData
import com.hd.zxc.bean.CouponBean
import com.hd.zxc.bean.WuliaoCategoryBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils

class CouponListViewModel : BaseViewModel() {
    val wuliaoCategoryData = MutableLiveData<StateData<List<WuliaoCategoryBean>>>()

    /**
     * params is spread into requestJson's vararg, so a call with no pairs passes only the URL and
     * the token.
     */
    fun wuliaoCategory(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            requestJson<List<WuliaoCategoryBean>>(
                UrlUtils.wuliaoCategory, AccountUtils.getToken(), *params,
                onStart = { wuliaoCategoryData.value = StateData.Loading },
                onError = { code, msg -> wuliaoCategoryData.value = StateData.Error(code, msg) },
                onSuccess = { wuliaoCategoryData.value = StateData.Success(it) }
            )
        }
    }

    /**
     * The coupon-list blocks and collectors, which take this view model as a constructor argument,
     * also write couponListData directly.
     */
    val couponListData = MutableLiveData<StateData<List<CouponBean>>>()

    fun couponList(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            requestJson<List<CouponBean>>(
                UrlUtils.couponList, AccountUtils.getToken(), *params,
                onStart = { couponListData.value = StateData.Loading },
                onError = { code, msg -> couponListData.value = StateData.Error(code, msg) },
                onSuccess = { couponListData.value = StateData.Success(it) }
            )
        }
    }

    val couponListChoiseData = MutableLiveData<StateData<List<CouponBean>>>()

    fun couponListChoise(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            requestJson<List<CouponBean>>(
                UrlUtils.couponListChoise, AccountUtils.getToken(), *params,
                onStart = { couponListChoiseData.value = StateData.Loading },
                onError = { code, msg -> couponListChoiseData.value = StateData.Error(code, msg) },
                onSuccess = { couponListChoiseData.value = StateData.Success(it) }
            )
        }
    }
}
