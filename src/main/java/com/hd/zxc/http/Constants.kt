/*
 * Each property is assigned from UrlUtils once, when the Constants object is first initialised,
 * and is not read from UrlUtils again; callers therefore see the values UrlUtils held at that
 * moment.
 */
package com.hd.zxc.http

import com.hd.zxc.config.UrlUtils

/** 短视频与激励广告接口地址，取自 UrlUtils */
object Constants {
    val GET_VIDEOLIST = UrlUtils.getVideoList
    val ADD_ATTENTION = UrlUtils.addAttention
    val ADD_LIKE = UrlUtils.addLike
    val GET_VIDEOCOMMENT = UrlUtils.getVideoComment
    val GET_VIDEOCOMMENTMORE = UrlUtils.getVideoComment
    val ADD_VIDEOCOMMENT = UrlUtils.addVideoComment
    val ADD_COLLECT = UrlUtils.addCollect
    val ADD_COMMENTLIKE = UrlUtils.addCommentLike
    val SHARE_URL = UrlUtils.shareUrl
    val AD_CHANNELS = UrlUtils.adChannels
    val GET_ORDERNO = UrlUtils.getOrderNo
    val SHOW_GIFT = UrlUtils.showGift
    val UPDATE_REWARDAD_SHOW_OR_CLICK = UrlUtils.updateRewardAdShowOrClick
}
