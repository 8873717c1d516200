/*
 * Request functions for HomeTopViewModel. Each issues a GET against a Constants endpoint, with the
 * caller's pairs as query parameters, and publishes Loading, Success or Error into the matching
 * LiveData. Most go through requestState, which wraps a single await in a flow, and action
 * endpoints map their body to true. The ad-channels request instead fetches the raw body as a
 * String and hands it to AdChannelsResponseCollector, which does its own decoding and error
 * handling.
 */
package com.hd.zxc.ui.page.home.tiktok

import androidx.lifecycle.MutableLiveData
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.ResponseParser
import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.AdChannelBean
import com.hd.zxc.bean.AppVersionBean
import com.hd.zxc.bean.GiftBean
import com.hd.zxc.bean.VideoListItem
import com.hd.zxc.http.Constants
import com.hd.zxc.http.bean.CommentItem

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

import rxhttp.map
import rxhttp.toParser
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

// 请求并把加载、成功、失败状态写入对应的 LiveData
private suspend fun <T> requestState(liveData: MutableLiveData<StateData<T>>, await: Await<T>) {
    // onStart writes Loading before the await runs. catch turns any failure of the request or
    // parser into Error through the code and msg extensions; otherwise the collector writes
    // Success, so one of the two follows Loading unless the coroutine is cancelled.
    flow { emit(await.await()) }
        .onStart { liveData.value = StateData.Loading }
        .catch { liveData.value = StateData.Error(it.code, it.msg) }
        .collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                liveData.value = StateData.Success(value)
            }
        })
}

/**
 * mapOf keeps the last value for a repeated key, so the pairs ("a" to 1, "a" to 2) send a=2. The
 * parser is an anonymous subclass so that its type argument is kept in the class signature at
 * runtime.
 */
suspend fun HomeTopViewModel.getVideoListBlock(
    params: Array<out Pair<String, Any?>>
) = requestState(
    getVideoListData,
    RxHttp.get(Constants.GET_VIDEOLIST)
        .addAllQuery(mapOf(*params))
        .toParser(object : ResponseParser<List<VideoListItem>>() {})
)

suspend fun HomeTopViewModel.addAttentionBlock(
    params: Array<out Pair<String, Any?>>
) = requestState(
    addAttentionData,
    RxHttp.get(Constants.ADD_ATTENTION)
        .addAllQuery(mapOf(*params))
        .toParser(object : ResponseParser<String?>() {}).map {
            // Action endpoints ignore the body: any successful parse becomes true, while failures
            // still reach requestState's catch and become Error.
            true
        }
)

suspend fun HomeTopViewModel.addLikeBlock(
    params: Array<out Pair<String, Any?>>
) = requestState(
    addLikeData,
    RxHttp.get(Constants.ADD_LIKE)
        .addAllQuery(mapOf(*params))
        .toParser(object : ResponseParser<String?>() {}).map {
            true
        }
)

suspend fun HomeTopViewModel.getVideoCommentBlock(
    params: Array<out Pair<String, Any?>>
) = requestState(
    getVideoCommentData,
    RxHttp.get(Constants.GET_VIDEOCOMMENT)
        .addAllQuery(mapOf(*params))
        .toParser(object : ResponseParser<List<CommentItem>>() {})
)

suspend fun HomeTopViewModel.getVideoCommentMoreBlock(
    params: Array<out Pair<String, Any?>>
) = requestState(
    getVideoCommentMoreData,
    RxHttp.get(Constants.GET_VIDEOCOMMENTMORE)
        .addAllQuery(mapOf(*params))
        .toParser(object : ResponseParser<List<CommentItem>>() {})
)

suspend fun HomeTopViewModel.addVideoCommentBlock(
    params: Array<out Pair<String, Any?>>
) = requestState(
    addVideoCommentData,
    RxHttp.get(Constants.ADD_VIDEOCOMMENT)
        .addAllQuery(mapOf(*params))
        .toParser(object : ResponseParser<String?>() {}).map {
            true
        }
)

suspend fun HomeTopViewModel.addCollectBlock(
    params: Array<out Pair<String, Any?>>
) = requestState(
    addCollectData,
    RxHttp.get(Constants.ADD_COLLECT)
        .addAllQuery(mapOf(*params))
        .toParser(object : ResponseParser<String?>() {}).map {
            true
        }
)

suspend fun HomeTopViewModel.addCommentLikeBlock(
    params: Array<out Pair<String, Any?>>
) = requestState(
    addCommentLikeData,
    RxHttp.get(Constants.ADD_COMMENTLIKE)
        .addAllQuery(mapOf(*params))
        .toParser(object : ResponseParser<String?>() {}).map {
            true
        }
)

suspend fun HomeTopViewModel.shareUrlBlock(
    params: Array<out Pair<String, Any?>>
) = requestState(
    shareUrlData,
    RxHttp.get(Constants.SHARE_URL)
        .addAllQuery(mapOf(*params))
        .toParser(object : ResponseParser<AppVersionBean>() {})
)

/**
 * httpConfig defaults to null. In that case a non-zero server code only produces an Error state,
 * and handlerNetworkError is not called.
 */
suspend fun HomeTopViewModel.adChannelsBlock(
    params: Array<out Pair<String, Any?>>,
    httpConfig: HttpConfig? = null
) {
    val await = RxHttp.get(Constants.AD_CHANNELS)
        .addAllQuery(mapOf(*params))
        .toParser(AdChannelsSimpleParser())
    // This catch covers only the network call and the string parse. Failures while decoding happen
    // inside the collector, which handles them itself.
    flow<String> { await.adChannelsAwaitEmit(this) }
        .onStart { adChannelsLoading(this@adChannelsBlock) }
        .catch { adChannelsError(it, this@adChannelsBlock) }
        .collect(AdChannelsResponseCollector(httpConfig, this))
}

suspend fun HomeTopViewModel.getOrderNoBlock(
    params: Array<out Pair<String, Any?>>
) = requestState(
    getOrderNoData,
    RxHttp.get(Constants.GET_ORDERNO)
        .addAllQuery(mapOf(*params))
        .toParser(object : ResponseParser<String>() {})
)

suspend fun HomeTopViewModel.showGiftBlock(
    params: Array<out Pair<String, Any?>>
) = requestState(
    showGiftData,
    RxHttp.get(Constants.SHOW_GIFT)
        .addAllQuery(mapOf(*params))
        .toParser(object : ResponseParser<List<GiftBean>>() {})
)

suspend fun HomeTopViewModel.updateRewardAdShowOrClickBlock(
    params: Array<out Pair<String, Any?>>
) = requestState(
    updateRewardAdShowOrClickData,
    RxHttp.get(Constants.UPDATE_REWARDAD_SHOW_OR_CLICK)
        .addAllQuery(mapOf(*params))
        .toParser(object : ResponseParser<AppVersionBean>() {})
)

/**
 * Fixes SimpleParser's type argument to String so the raw body reaches the ad-channels collector
 * for its own decoding.
 */
class AdChannelsSimpleParser : SimpleParser<String>()
