/*
 * Holds one person record in eleven mutable properties, all declared non-null.
 */
package com.hd.zxc.bean

/**
 * As a data class, equals, hashCode and copy cover every field.
 */
data class MySharePersonItemBean (
    var id:String,
    var name:String,
    var createTime:String,
    var headUrl:String,
    var nickName:String,
    var phone:String,
    var qrcode:String,
    var sex:Int,
    var num:String,
    var flag:Int,
    var sjname:String

)
