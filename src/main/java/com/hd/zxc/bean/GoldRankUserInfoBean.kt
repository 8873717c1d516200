/*
 * Holds one ranking entry's user, period and reward data as mutable properties; ranking and
 * rewardPrice are strings, while isOff, isReward and topNum are ints.
 */
package com.hd.zxc.bean

data class GoldRankUserInfoBean(
    var startData : String,
    var endData : String,
    var nickName : String,
    var headUrl : String,
    var phone : String,
    var ranking : String,
    var rewardPrice : String,
    var trmid : String,
    var isOff : Int,
    var speciesBalance : String,
    var orderDataType : String,
    var isReward : Int,
    var topNum : Int
)
