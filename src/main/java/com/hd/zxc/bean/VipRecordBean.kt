/*
 * Holds one order's number, paid price, creation time and begin/end times, all as strings.
 */
package com.hd.zxc.bean

 data class VipRecordBean(val orderNo: String, val payPrice: String,val createTime: String,val beginTime: String,val endTime: String)
