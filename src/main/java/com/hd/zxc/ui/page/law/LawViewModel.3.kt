/*
 * Wraps a set of token-authenticated server calls and exposes each call's progress as StateData
 * held in MutableLiveData fields that a screen observes. Every method launches a coroutine in
 * rxLifeScope and passes three things to requestJson or okRequestJson: an endpoint from UrlUtils,
 * the current AccountUtils.token and the caller's key/value pairs. It then maps the onStart,
 * onSuccess and onError callbacks onto Loading, Success and Error. No method returns anything, so
 * callers read results only through the fields. Some fields are shared by several methods, so an
 * update on them does not say which request produced it.
 */
package com.hd.zxc.ui.page.law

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

class LawViewModel : BaseViewModel() {
    /**
     * Each request first sets its field to Loading and then to Success or Error. A new call
     * replaces the previous result that observers see.
     */
    val getUserNewData = MutableLiveData<StateData<UserBean>>()
    val getPartnersData = MutableLiveData<StateData<PantnerBean>>()
    /**
     * Shared by getMyVideoList, getMyVideoCollect and getMyVideoLike. If two of these run at once,
     * their Loading and result updates can interleave, and the list observers end up with comes
     * from whichever onSuccess fires last.
     */
    val getMyVideoListData = MutableLiveData<StateData<List<VideoListItem>>>()
    /**
     * Carries no server payload, because each okRequestJson success is mapped to the constant
     * true. Success(true) only means the call finished without onError. addCollect and addLike
     * also write to this field.
     */
    val removeVideoData = MutableLiveData<StateData<Boolean>>()
    val getOrderNumsData = MutableLiveData<StateData<OrderNumsBean>>()
    val commonFunData = MutableLiveData<StateData<List<CommonFunBean>>>()
    val tuiData = MutableLiveData<StateData<TuiBean>>()
    val updateShareCodeData = MutableLiveData<StateData<AdChannelBean>>()
    /**
     * The token is read from AccountUtils when the coroutine runs. A login or logout therefore
     * affects the next request without recreating the ViewModel.
     */
    fun getUserNew(vararg params: Pair<String, Any?>) {
        // The callbacks assign value, which is LiveData.setValue. That must be called on the main
        // thread, so these callbacks have to be invoked there.
        rxLifeScope.launch {
            val url = UrlUtils.getUserNew
            // The spread operator forwards the caller's pairs unchanged. For example,
            // getUserNew("id" to 5) passes one pair, and getUserNew() passes zero pairs.
            requestJson<UserBean>(
                url,
                AccountUtils.token,
                *params,
                onStart = { getUserNewData.value = StateData.Loading },
                onSuccess = { getUserNewData.value = StateData.Success(it) },
                onError = { errorCode, errorMsg ->
                    getUserNewData.value = StateData.Error(errorCode, errorMsg)
                }
            )
        }
    }

    /**
     * Uses the same Loading, Success and Error mapping as getUserNew, with a PantnerBean result
     * that is published only to getPartnersData.
     */
    fun getPartners(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = UrlUtils.getPartners
            requestJson<PantnerBean>(
                url,
                AccountUtils.token,
                *params,
                onStart = { getPartnersData.value = StateData.Loading },
                onSuccess = { getPartnersData.value = StateData.Success(it) },
                onError = { errorCode, errorMsg ->
                    getPartnersData.value = StateData.Error(errorCode, errorMsg)
                }
            )
        }
    }

    /**
     * This is the first of three loaders that differ only in their UrlUtils endpoint and all
     * publish into getMyVideoListData.
     */
    fun getMyVideoList(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = UrlUtils.getMyVideoList
            requestJson<List<VideoListItem>>(
                url,
                AccountUtils.token,
                *params,
                onStart = {
                    getMyVideoListData.value = StateData.Loading
                },
                onSuccess = { list ->
                    getMyVideoListData.value = StateData.Success(list)
                },
                onError = { code, msg ->
                    getMyVideoListData.value = StateData.Error(code, msg)
                }
            )
        }
    }

    // Collected and liked videos are published through the same list LiveData
    fun getMyVideoCollect(vararg params: Pair<String, Any?>) {
        // A Success here replaces whatever list getMyVideoList or getMyVideoLike last published,
        // so the screen must remember which of the three it asked for.
        rxLifeScope.launch {
            val url = UrlUtils.getMyVideoCollect
            requestJson<List<VideoListItem>>(
                url,
                AccountUtils.token,
                *params,
                onStart = {
                    getMyVideoListData.value = StateData.Loading
                },
                onSuccess = { list ->
                    getMyVideoListData.value = StateData.Success(list)
                },
                onError = { code, msg ->
                    getMyVideoListData.value = StateData.Error(code, msg)
                }
            )
        }
    }

    /**
     * Like getMyVideoCollect, this feeds the shared list field, so only the latest completed
     * loader's list stays visible.
     */
    fun getMyVideoLike(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = UrlUtils.getMyVideoLike
            requestJson<List<VideoListItem>>(
                url,
                AccountUtils.token,
                *params,
                onStart = {
                    getMyVideoListData.value = StateData.Loading
                },
                onSuccess = { list ->
                    getMyVideoListData.value = StateData.Success(list)
                },
                onError = { code, msg ->
                    getMyVideoListData.value = StateData.Error(code, msg)
                }
            )
        }
    }

    /**
     * Uses okRequestJson, and this onSuccess ignores any argument, so the outcome shrinks to
     * either true or an error code and message.
     */
    fun removeVideo(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = UrlUtils.removeVideo
            okRequestJson(
                url,
                AccountUtils.token,
                *params,
                onStart = { removeVideoData.value = StateData.Loading },
                onSuccess = { removeVideoData.value = StateData.Success(true) },
                onError = { errorCode, errorMsg ->
                    removeVideoData.value = StateData.Error(errorCode, errorMsg)
                }
            )
        }
    }

    // Collect and like results are reported through removeVideoData
    fun addCollect(vararg params: Pair<String, Any?>) {
        // Posts Loading to removeVideoData before the request. A screen that observes deletions
        // therefore also sees collect progress unless it tracks which action it started.
        rxLifeScope.launch {
            val url = UrlUtils.addCollect
            okRequestJson(
                url,
                AccountUtils.token,
                *params,
                onStart = { removeVideoData.value = StateData.Loading },
                onSuccess = { removeVideoData.value = StateData.Success(true) },
                onError = { errorCode, errorMsg ->
                    removeVideoData.value = StateData.Error(errorCode, errorMsg)
                }
            )
        }
    }

    /**
     * Reports through removeVideoData too. A like that fails after a successful delete overwrites
     * Success(true) with Error.
     */
    fun addLike(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = UrlUtils.addLike
            okRequestJson(
                url,
                AccountUtils.token,
                *params,
                onStart = { removeVideoData.value = StateData.Loading },
                onSuccess = { removeVideoData.value = StateData.Success(true) },
                onError = { errorCode, errorMsg ->
                    removeVideoData.value = StateData.Error(errorCode, errorMsg)
                }
            )
        }
    }

    /**
     * Publishes to its own field, so it can run alongside the video calls without overwriting
     * their state.
     */
    fun getOrderNums(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = UrlUtils.getOrderNums
            requestJson<OrderNumsBean>(
                url,
                AccountUtils.token,
                *params,
                onStart = { getOrderNumsData.value = StateData.Loading },
                onSuccess = { getOrderNumsData.value = StateData.Success(it) },
                onError = { errorCode, errorMsg ->
                    getOrderNumsData.value = StateData.Error(errorCode, errorMsg)
                }
            )
        }
    }

    /**
     * The whole list goes to commonFunData as one Success. An error keeps the server's code and
     * message unchanged for the observer.
     */
    fun commonFun(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = UrlUtils.commonFun
            requestJson<List<CommonFunBean>>(
                url,
                AccountUtils.token,
                *params,
                onStart = {
                    commonFunData.value = StateData.Loading
                },
                onSuccess = { list ->
                    commonFunData.value = StateData.Success(list)
                },
                onError = { errorCode, errorMsg ->
                    commonFunData.value = StateData.Error(
                        errorCode, errorMsg
                    )
                }
            )
        }
    }

    /**
     * Has the same request flow as getUserNew, with the TuiBean result delivered through tuiData.
     */
    fun tui(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = UrlUtils.tui
            requestJson<TuiBean>(
                url,
                AccountUtils.token,
                *params,
                onStart = {
                    tuiData.value = StateData.Loading
                },
                onSuccess = {
                    tuiData.value = StateData.Success(it)
                },
                onError = { errorCode, errorMsg ->
                    tuiData.value = StateData.Error(
                        errorCode, errorMsg
                    )
                }
            )
        }
    }

    /**
     * The pairs supplied by the caller are the only request-specific input. The response is an
     * AdChannelBean, which Success passes to observers of updateShareCodeData.
     */
    fun updateShareCode(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = UrlUtils.updateShareCode
            requestJson<AdChannelBean>(
                url,
                AccountUtils.token,
                *params,
                onStart = {
                    updateShareCodeData.value = StateData.Loading
                },
                onSuccess = {
                    updateShareCodeData.value = StateData.Success(it)
                },
                onError = { errorCode, errorMsg ->
                    updateShareCodeData.value = StateData.Error(errorCode, errorMsg)
                }
            )
        }
    }
}
