/*
 * Carries one device row as mutable non-null strings: its code and name, creation time, and the
 * open ID, name and phone of the player, the owner and the settling contact.
 */
package com.hd.zxc.bean

data class DeviceListBean(
    var id:String,
    var machineCode:String,
    var machineName:String,
    var machineOpenId:String,
    var machineOpenIdName:String,//玩家微信名
    var machineOpenIdPhone:String,
    var ownerOpenId:String,
    var ownerOpenIdName:String, //机主微信名
    var ownerOpenPhone:String,
    var createTime:String,
    var jiesuanName:String,//结算人微信名
    var jiesuanPhone:String,
    var openPhone:String,
    var phoneOpenId:String,
)
