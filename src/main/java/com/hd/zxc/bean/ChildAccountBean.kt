package com.hd.zxc.bean

//子账号列表的bean
data class ChildAccountBean(
    var jopenId: String,
    var createTime: String,
    var jusername: String,
    var jphone: String,
    var zphone: String
)
