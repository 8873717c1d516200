package com.hd.zxc.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdChannelBean(
    var allReadNum: String,//总 阅读量
    var isOpen: String,//是否开通
    var amReadNum: String,//上半天 阅读量
    var name: String,//渠道名称
    var todayNum: String,//当天已投放数量
    var am: String,//时间： 上午
    var pm: String,//时间： 下午
    var pmReadNum: String,//下半天 阅读量
    var msg: String,//信息
    var orderNo: String = "",//订单号
    var residueNum: Int,//剩余 发布次数
) : Parcelable
