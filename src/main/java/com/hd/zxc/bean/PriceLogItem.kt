/*
 * Holds one price log record as mutable strings, including price and amount.
 */
package com.hd.zxc.bean

data class PriceLogItem(var remark:String,//说明
var createTime:String,//时间
var price:String,
var amount:String,
var recordType:String,
var title:String)
