/*
 * Holds ten mutable string fields with no defaults, so every value must be passed on construction;
 * it is not Parcelable.
 */
package com.hd.zxc.bean

data class PantnerPcustomBean(
    var createTime: String,
    var name: String,
    var phone: String,
    var sex: String,
    var education: String,
    var headUrl: String,
    var cardHeadsImage: String,
    var region: String,
    var tjName: String,
    var household: String
)
