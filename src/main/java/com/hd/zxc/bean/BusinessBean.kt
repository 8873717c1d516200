package com.hd.zxc.bean

/**
 * Every field is a required non-null String; equals and hashCode use all of them, so don't mutate
 * one while hashed.
 */
data class BusinessBean(
    var busCode: String,
    var type: String,//类型
    var business: String,//店名称
    var license: String,//图
    var logo: String,//图
    var region: String,//商圈区县编码
    var address: String,//街道地址
    var creditCode: String,//统一社会信用代码
    var person: String,//法人代表
    var phone: String,//商家电话
    var price: String,//人均价格
    var area: String,//店面积
    var tName: String,//推广人名称
    var tPhone: String,//推广人电话
    var tCode: String,//推广人用户编码
    var tAddress: String,//推广人地址
    var status: String,//审核状态
    var appCode: String//审核编码
) {


}
