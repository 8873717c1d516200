/*
 * Holds one record as a flat set of mutable properties, with no logic of its own beyond what a
 * Kotlin data class generates.
 */
package com.hd.zxc.bean

/**
 * Every parameter is non-null and has no default, so direct construction needs all of them
 * supplied. The generated equals, hashCode, toString and copy cover every property. Because each
 * one is a var, changing a field after insertion changes hashCode. Amounts and times stay strings,
 * and only orderType is numeric, so any arithmetic or comparison must parse them first.
 */
data class FanliDetailItem(var price:String
                           ,var openIdPrice:String
                           ,var orderType:Int
                           ,var openIdName:String
                           ,var openId:String
                           ,var openIdPhone:String
                           ,var orderCode:String
                           ,var id:String
                           ,var openIdRemake: String
                           ,var openIdReat:String
                           ,var orderState:String
                           ,var jsTime:String
                           ,var daoTime:String
                           ,var tips:String
                           ,var orderNo:String
                           ,var uid:String
                           ,var fromUid:String
                           ,var fromName:String
                           ,var speciesBalance:String
                           ,var speciesFrom:String
                           ,var speciesRemake:String
                           ,var serialNumber:String
                           ,var createTime:String
                           ,var phone:String
                           ,var memberName:String
                           ,var memberPhone:String
                           ,var memberIdCard:String
                           ,var backBalance:String
                           ,var amount:String
                           ,var frontBalance:String
                           ,var recordType:String
                           ,var transactionChannel:String
                           ,var remark:String
)
