/*
 * Holds one manager entry as non-null strings: open ID, phone, user name and creation time.
 */
package com.hd.zxc.bean

data class DeviceManagerListBean(
    var openId:String,
    var phone:String,
    var usrname:String,
    var createTime:String,
)
