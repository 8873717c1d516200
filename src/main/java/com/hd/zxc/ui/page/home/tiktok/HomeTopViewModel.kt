/*
 * View model for the home page that exposes one LiveData of StateData for each server request,
 * plus a public method that starts that request. Each method launches a coroutine in rxLifeScope
 * and passes its vararg pairs on to a request function. The methods return nothing, so callers
 * observe the matching field for Loading, Success or Error. Calling a method again starts a new
 * request that writes to the same field.
 */
package com.hd.zxc.ui.page.home.tiktok

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.hd.libs.base.BaseViewModel
import com.hd.libs.state.StateData
import com.hd.zxc.bean.AdChannelBean
import com.hd.zxc.bean.AppVersionBean
import com.hd.zxc.bean.GiftBean
import com.hd.zxc.bean.VideoListItem
import com.hd.zxc.http.bean.CommentItem
import com.hd.zxc.ui.page.home.tiktok.adChannels as adChannelsRequest
import com.hd.zxc.ui.page.home.tiktok.addAttention as addAttentionRequest

class HomeTopViewModel : BaseViewModel() {

    /**
     * Each field is written by its own request. The Boolean fields receive true when their action
     * endpoint succeeds.
     */
    val getVideoListData = MutableLiveData<StateData<List<VideoListItem>>>()
    val addAttentionData = MutableLiveData<StateData<Boolean>>()
    val addLikeData = MutableLiveData<StateData<Boolean>>()
    val getVideoCommentData = MutableLiveData<StateData<List<CommentItem>>>()
    val getVideoCommentMoreData = MutableLiveData<StateData<List<CommentItem>>>()
    val addVideoCommentData = MutableLiveData<StateData<Boolean>>()
    val addCollectData = MutableLiveData<StateData<Boolean>>()
    val addCommentLikeData = MutableLiveData<StateData<Boolean>>()
    val shareUrlData = MutableLiveData<StateData<AppVersionBean>>()
    val adChannelsData = MutableLiveData<StateData<AdChannelBean>>()
    val getOrderNoData = MutableLiveData<StateData<String>>()
    val showGiftData = MutableLiveData<StateData<List<GiftBean>>>()
    val updateRewardAdShowOrClickData = MutableLiveData<StateData<AppVersionBean>>()

    /**
     * 获取视频列表
     */
    fun getVideoList(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            HomeTopViewModelGetVideoList(params, this@HomeTopViewModel).run()
        }
    }

    /**
     * 添加关注
     */
    fun addAttention(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // addAttentionRequest is an import alias for the package-level addAttention, because
            // the plain name here would resolve to this member method and recurse. sent casts the
            // pairs to non-null values without checking them, since generic arguments are erased
            // at runtime.
            addAttentionRequest(*params.sent)
        }
    }

    /**
     * 点赞
     */
    fun addLike(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            requestAddLike(*params.sent)
        }
    }

    /**
     * 获取评论总列表
     */
    fun getVideoComment(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            requestVideoComment(this@HomeTopViewModel, params.sent)
        }
    }

    /**
     * 获取评论的评论列表
     */
    fun getVideoCommentMore(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // Unlike most methods here, the pairs are spread without the sent cast, so they keep
            // their nullable value type.
            getVideoCommentMoreRequest(*params)
        }
    }

    /**
     * 发布评论
     */
    fun addVideoComment(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            requestAddVideoComment(*params.sent)
        }
    }

    /**
     * 添加收藏
     */
    fun addCollect(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            requestAddCollect(*params.sent)
        }
    }

    /**
     * 点赞评论
     */
    fun addCommentLike(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            requestAddCommentLike(*params.sent)
        }
    }

    /**
     * 查询分享网址
     */
    fun shareUrl(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            ShareUrlAction(params, this@HomeTopViewModel).run()
        }
    }

    /**
     * 广告渠道
     */
    fun adChannels(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // Uses the adChannelsRequest alias, for the same reason addAttention uses
            // addAttentionRequest.
            adChannelsRequest(*params.sent)
        }
    }

    /**
     * 获取订单号
     */
    fun getOrderNo(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // The cast array is passed whole, not spread with *.
            getOrderNoRequest(params.sent)
        }
    }

    /**
     * 可显示礼物
     */
    fun showGift(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            ShowGiftCoroutine(params.sent, this@HomeTopViewModel)()
        }
    }

    /**
     * 更新广告显示或点击
     */
    fun updateRewardAdShowOrClick(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            requestRewardAdShowOrClick(*params.sent)
        }
    }

}

/** The expanded request pieces take non-null values. */
@Suppress("UNCHECKED_CAST")
private val Array<out Pair<String, Any?>>.sent get() = this as Array<Pair<String, Any>>
