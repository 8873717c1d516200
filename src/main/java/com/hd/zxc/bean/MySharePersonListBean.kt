/*
 * Holds a person record with the same field names and types as MySharePersonItemBean.
 */
package com.hd.zxc.bean

/**
 * Equality and hashing compare all eleven fields.
 */
data class MySharePersonListBean(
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
