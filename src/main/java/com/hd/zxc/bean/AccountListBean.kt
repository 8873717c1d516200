/*
 * Mutable record for one account, where isChecked holds a selection flag alongside the other
 * fields.
 */
package com.hd.zxc.bean

data class AccountListBean(
    var id: String,
    var machineCode: String,
    var phoneOpenId: String,//open id
    var phoneAccount: String,//账号
    var phoneName: String,//名称备注
    var phoneOff: Int,
    var state: Int,
    var classType: Int,
    var createTime: String,//创建时间
    var memberType: Int,
    var isChecked: Boolean,//是否选择
    var permissionsId: String
)
