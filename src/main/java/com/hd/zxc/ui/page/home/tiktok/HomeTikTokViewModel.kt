/*
 * Backs a short-video feed page: each public method launches a coroutine on rxLifeScope and sends
 * one request built from the caller's key/value pairs. Results reach the page through the
 * MutableLiveData fields as StateData. addAttention, addCollect and addCommentLike call
 * okRequestJson here with the account token and set Loading, Success or Error themselves. The
 * other methods hand their pairs to separate functions that do the request.
 */
package com.hd.zxc.ui.page.home.tiktok

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.hd.libs.base.BaseViewModel
import com.hd.libs.core.okRequestJson
import com.hd.libs.state.StateData
import com.hd.zxc.bean.AppVersionBean
import com.hd.zxc.bean.VideoListItem
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.http.bean.CommentItem
import com.hd.zxc.utils.AccountUtils

class HomeTikTokViewModel : BaseViewModel() {

    /**
     * 视频列表
     */
    val getVideoListData = MutableLiveData<StateData<List<VideoListItem>>>()

    /**
     * 添加关注
     */
    val addAttentionData = MutableLiveData<StateData<Boolean>>()

    /**
     * 点赞
     */
    val addLikeData = MutableLiveData<StateData<Boolean>>()

    /**
     * 评论列表
     */
    val getVideoCommentData = MutableLiveData<StateData<List<CommentItem>>>()

    /**
     * 评论集合
     */
    val getVideoCommentMoreData = MutableLiveData<StateData<List<CommentItem>>>()

    /**
     * 添加评论
     */
    val addVideoCommentData = MutableLiveData<StateData<Boolean>>()

    /**
     * 添加收藏
     */
    val addCollectData = MutableLiveData<StateData<Boolean>>()

    /**
     * 评论点赞
     */
    val addCommentLikeData = MutableLiveData<StateData<Boolean>>()

    /**
     * 获取分享链接
     */
    val shareUrlData = MutableLiveData<StateData<AppVersionBean>>()

    /**
     * 广告点击展示
     */
    val updateAdShowOrClickData = MutableLiveData<StateData<AppVersionBean>>()

    /**
     * 视频列表
     */
    fun getVideoList(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // Passes the vararg array itself, not spread, together with this ViewModel instance.
            getVideoListBody(params, this@HomeTikTokViewModel)
        }
    }


    /**
     * 添加关注
     */
    fun addAttention(vararg params: Pair<String, Any?>) {
        // The coroutine is bound to rxLifeScope, which ties it to this ViewModel's lifecycle.
        rxLifeScope.launch {
            // The params are spread after the URL and token. The callbacks write .value rather
            // than calling postValue, so they rely on being invoked on the main thread.
            okRequestJson(
                UrlUtils.addAttention, AccountUtils.token, *params,
                onStart = { addAttentionData.value = StateData.Loading },
                onSuccess = { addAttentionData.value = StateData.Success(true) },
                onError = { code, msg -> addAttentionData.value = StateData.Error(code, msg) })
        }
    }

    /**
     * 点赞
     */
    fun addLike(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            requestAddLike(*params)
        }
    }

    /**
     * 获取评论列表
     */
    fun getVideoComment(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // Builds a HomeTikTokViewModelGetVideoComment from the array and this ViewModel. The
            // trailing parentheses call its invoke operator at once.
            HomeTikTokViewModelGetVideoComment(params, this@HomeTikTokViewModel)()
        }
    }

    /**
     * 获取评论集合
     */
    fun getVideoCommentMore(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            getVideoCommentMoreRequest(*params)
        }
    }

    /**
     * 添加评论
     */
    fun addVideoComment(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            requestAddVideoComment(*params)
        }
    }

    /**
     * 添加收藏
     */
    fun addCollect(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // Success always reports true and discards the response body. Observers learn only
            // that the call went through.
            okRequestJson(
                UrlUtils.addCollect, AccountUtils.token, *params,
                onStart = { addCollectData.value = StateData.Loading },
                onSuccess = { addCollectData.value = StateData.Success(true) },
                onError = { code, msg -> addCollectData.value = StateData.Error(code, msg) })
        }
    }

    /**
     * 评论点赞
     */
    fun addCommentLike(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // Same pattern as addCollect. An error carries the code and message given to onError,
            // while success is just true.
            okRequestJson(
                UrlUtils.addCommentLike, AccountUtils.token, *params,
                onStart = { addCommentLikeData.value = StateData.Loading },
                onSuccess = { addCommentLikeData.value = StateData.Success(true) },
                onError = { code, msg -> addCommentLikeData.value = StateData.Error(code, msg) })
        }
    }

    /**
     * 获取分享链接
     */
    fun shareUrl(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            requestShareUrl(*params)
        }
    }

    /**
     * 广告点击展示
     */
    fun updateAdShowOrClick(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // Spreads the pairs into updateAdShowOrClickRequest. That function receives them as
            // its own vararg.
            updateAdShowOrClickRequest(*params)
        }
    }

}
