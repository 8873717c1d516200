/*
 * Loads and changes data for the user's own page by sending requests with the caller's key-value
 * pairs and the current token. Each public method starts its own coroutine in rxLifeScope. Where
 * the callbacks are visible, they write Loading to one MutableLiveData when the request starts,
 * then either Success or Error with the server's code and message. addCollect and addLike both
 * report into removeVideoData, so an observer of that field cannot tell which call produced a
 * state. Calls are not queued, so overlapping calls can interleave their states on the same field.
 */
package com.hd.zxc.ui.page.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.hd.libs.base.BaseViewModel
import com.hd.libs.core.okRequestJson
import com.hd.libs.core.requestJson
import com.hd.libs.state.StateData
import com.hd.zxc.bean.AdChannelBean
import com.hd.zxc.bean.CommonFunBean
import com.hd.zxc.bean.OrderNumsBean
import com.hd.zxc.bean.PantnerBean
import com.hd.zxc.bean.TuiBean
import com.hd.zxc.bean.UserBean
import com.hd.zxc.bean.VideoListItem
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils

/**
 * Requests launched through rxLifeScope are bound to this ViewModel's lifecycle.
 */
class MineViewModel : BaseViewModel() {

    /**
     * Each field carries the StateData of one request kind, and views read it by observing it.
     */
    val getUserNewData = MutableLiveData<StateData<UserBean>>()
    val getPartnersData = MutableLiveData<StateData<PantnerBean>>()
    val getMyVideoListData = MutableLiveData<StateData<List<VideoListItem>?>>()
    val removeVideoData = MutableLiveData<StateData<Boolean>>()
    val getOrderNumsData = MutableLiveData<StateData<OrderNumsBean>>()
    val commonFunData = MutableLiveData<StateData<List<CommonFunBean>?>>()
    val tuiData = MutableLiveData<StateData<TuiBean>>()
    val updateShareCodeData = MutableLiveData<StateData<AdChannelBean>>()

    /**
     * The vararg pairs are passed on unchanged with the spread operator, so every method takes its
     * parameters in the same key to value form.
     */
    fun getUserNew(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch(
            block = { getUserNewRequest(*params) }
        )
    }

    fun getPartners(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch({ requestPartners(*params) })
    }

    fun getMyVideoList(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch(
            block = { getMyVideoListRequest(*params) }
        )
    }

    fun getMyVideoCollect(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch(
            block = { getMyVideoCollectRequest(*params) }
        )
    }

    fun getMyVideoLike(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch(
            block = { myVideoLikeRequest(*params) }
        )
    }

    fun removeVideo(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch(
            block = { removeVideoRequest(*params) }
        )
    }

    // Collect and like results are reported through removeVideoData
    fun addCollect(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // The success callback ignores the response body, so any success becomes
            // Success(true).
            okRequestJson(
                url = UrlUtils.addCollect,
                token = AccountUtils.getToken(),
                params = *params,
                onStart = {
                    removeVideoData.value = StateData.Loading
                },
                onSuccess = {
                    removeVideoData.value = StateData.Success(true)
                },
                onError = { code, message ->
                    removeVideoData.value = StateData.Error(code, message)
                }
            )
        }
    }

    /**
     * Follows the same steps as addCollect, but sends to UrlUtils.addLike.
     */
    fun addLike(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            okRequestJson(
                url = UrlUtils.addLike,
                token = AccountUtils.getToken(),
                params = *params,
                onStart = {
                    removeVideoData.value = StateData.Loading
                },
                onSuccess = {
                    removeVideoData.value = StateData.Success(true)
                },
                onError = { code, message ->
                    removeVideoData.value = StateData.Error(code, message)
                }
            )
        }
    }
    fun getOrderNums(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch(
            block = { getOrderNumsRequest(*params) }
        )
    }

    fun commonFun(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // The explicit type argument makes requestJson parse the body as a nullable list and
            // pass it on as it is, so observers must also handle Success(null).
            requestJson<List<CommonFunBean>?>(
                url = UrlUtils.commonFun,
                token = AccountUtils.getToken(),
                params = *params,
                onStart = {
                    commonFunData.value = StateData.Loading
                },
                onSuccess = {
                    commonFunData.value = StateData.Success(it)
                },
                onError = { code, message ->
                    commonFunData.value = StateData.Error(code, message)
                }
            )
        }
    }

    fun tui(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch(
            block = { requestTui(*params) }
        )
    }

    /**
     * The request is sent with the same pairs, and updateShareCodeData is the field declared for
     * its AdChannelBean result.
     */
    fun updateShareCode(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch(
            block = { updateShareCodeRequest(*params) }
        )
    }


}
