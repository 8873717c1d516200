/*
 * Holds one mutable package-times item; its unit prices are strings, while the two totals,
 * totalVip1UnitPrice and totalVip0UnitPrice, are Double values.
 */
package com.hd.zxc.bean

data class PackagesTimesItem(
    var orderUnique:String,//唯一码
    var shMid:String,//商户编号
    var payNum:String,
    var vip1UnitPrice:String,
    var vip0UnitPrice:String,
    var totalVip1UnitPrice:Double,
    var totalVip0UnitPrice:Double,
    var cjPrice:String,
    var createTime:String,//创建时间
    var isType:Int
)
