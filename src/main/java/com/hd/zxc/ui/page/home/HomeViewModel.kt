/*
 * Backs a video home screen: each public method launches a coroutine in rxLifeScope and either
 * runs a token-authenticated JSON request or hands its parameters to a helper, with results
 * published through a paired MutableLiveData. Each method shares no state with the others beyond
 * its own field, so calls may come in any order. An observer of one field sees only that action's
 * Loading, Success or Error states.
 */
package com.hd.zxc.ui.page.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.hd.libs.base.BaseViewModel
import com.hd.libs.core.okRequestJson
import com.hd.libs.state.StateData
import com.hd.zxc.bean.VideoListItem
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.http.bean.CommentItem
import com.hd.zxc.utils.AccountUtils

class HomeViewModel :BaseViewModel(){
    val getVideoListData = MutableLiveData<StateData<List<VideoListItem>>>()
    fun getVideoList(vararg params: Pair<String, Any?>) {
        // The request runs in rxLifeScope, which ties the coroutine to this ViewModel's lifetime.
        rxLifeScope.launch {
            // this@HomeViewModel is needed because inside launch this is the coroutine scope.
            requestVideoList(*params, model = this@HomeViewModel)
        }
    }

    val addAttentionData = MutableLiveData<StateData<Boolean>>()
    fun addAttention(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // okRequestJson reports Loading first, then exactly one of success or error. Setting
            // value rather than postValue means these callbacks are expected on the main thread.
            okRequestJson(
                url = UrlUtils.addAttention,
                token = AccountUtils.getToken(),
                params = *params,
                loading = {
                    addAttentionData.value = StateData.Loading
                },
                success = {
                    addAttentionData.value = StateData.Success(true)
                },
                error = { code, msg ->
                    addAttentionData.value = StateData.Error(code, msg)
                }
            )
        }
    }



    /**
     * Success always carries true and never reads the response body, so this value alone cannot
     * tell which state the like ended in.
     */
    val addLikeData = MutableLiveData<StateData<Boolean>>()
    fun addLike(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            okRequestJson(
                url = UrlUtils.addLike,
                token = AccountUtils.getToken(),
                params = *params,
                loading = {
                    addLikeData.value = StateData.Loading
                },
                success = {
                    addLikeData.value = StateData.Success(true)
                },
                error = { code, msg ->
                    addLikeData.value = StateData.Error(code, msg)
                }
            )
        }
    }

    /**
     * Uses a separate field from getVideoCommentMoreData, so a first-page result and a
     * further-page result reach different observers.
     */
    val getVideoCommentData = MutableLiveData<StateData<List<CommentItem>>>()
    fun getVideoComment(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            requestVideoComment(*params)
        }
    }

    val getVideoCommentMoreData = MutableLiveData<StateData<List<CommentItem>>>()
    fun getVideoCommentMore(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // Unlike the other helpers, params is passed here as the array itself rather than
            // spread with *.
            loadCommentMore(params)
        }
    }


    val addVideoCommentData = MutableLiveData<StateData<Boolean>>()
    fun addVideoComment(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            okRequestJson(
                url = UrlUtils.addVideoComment,
                token = AccountUtils.getToken(),
                params = *params,
                loading = {
                    addVideoCommentData.value = StateData.Loading
                },
                success = {
                    addVideoCommentData.value = StateData.Success(true)
                },
                error = { code, msg ->
                    addVideoCommentData.value = StateData.Error(code, msg)
                }
            )
        }
    }

    val addCollectData = MutableLiveData<StateData<Boolean>>()
    fun addCollect(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // This follows the same pattern as addAttention, addLike and addVideoComment. Only the
            // endpoint and the target LiveData differ.
            okRequestJson(
                url = UrlUtils.addCollect,
                token = AccountUtils.getToken(),
                params = *params,
                loading = {
                    addCollectData.value = StateData.Loading
                },
                success = {
                    addCollectData.value = StateData.Success(true)
                },
                error = { code, msg ->
                    addCollectData.value = StateData.Error(code, msg)
                }
            )
        }
    }
    
    
}
