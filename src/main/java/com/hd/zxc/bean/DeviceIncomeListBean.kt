/*
 * Holds one device income list record as a data class whose string, integer and boolean fields
 * have no defaults, so every value must be passed when it is built.
 */
package com.hd.zxc.bean

/**
 * All properties, isChecked included, are constructor vars, so they all feed the generated equals
 * and hashCode; changing any of them while the object is a set member or map key changes its hash.
 */
data class  DeviceIncomeListBean(
    var orderno: String,
    var shareId: String,
    var shareName: String,
    var sharePhone: String,
    var machineCode: String,
    var phoneOpenId: String,
    var ownerOpenId  : String,
    var ownerPhone: String,
    var ownerName: String,
    var machineOpenId: String,
    var machinePhone: String,
    var machineName: String,
    var speciesBalance: String,
    var integralBalance: String,
    var integralRmbReat: String,
    var jiesuanName: String,
    var jiesuanPhone: String,
    var phoneAccount: String,
    var phoneName: String,
    var memberType: Int,
    var auditingName: String,
    var auditing:Int,
    var auditingRemake: String,
    var auditingTime: String,
    var isFanli: Int,
    var fanliRemake: String,
    var jsTime: String,
    var createTime: String,
    var isChecked: Boolean,
    var openIdRemake: String
    )
