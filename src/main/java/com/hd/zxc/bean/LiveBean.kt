package com.hd.zxc.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only constructor properties, so a field added in the class body is lost when
 * parcelled.
 */
@Parcelize
data class LiveBean(
    var groupId: String,//房间组id
    var pushUrl: String,//推流地址
    var pullUrl: String,//拉流地址
    var id: Long,//主键id
    var memberImage: String,//用户的图像
    var openId: String,//用户的小程序openId
    var headUrl: String,//直播卡片头像
    var title: String,//标题
    var roomDesc: String,
    var likeNum: String,//热度值
    var lng:String,//经度
    var lat:String,//纬度
    var nickName:String,//用户昵称
    var goodsList:List<LiveGoodsBean>,
    var likes:Int,
) : Parcelable
