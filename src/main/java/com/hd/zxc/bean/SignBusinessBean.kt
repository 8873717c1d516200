/*
 * Holds one signing record as thirteen mutable, non-null String fields, and the data class
 * compares and copies all of them.
 */
package com.hd.zxc.bean

data class SignBusinessBean(
    var id: String,
    var area: String,
    var business: String,
    var signBusiness: String,
    var businessCode: String,
    var region: String,
    var htqyStatus: String,
    var province: String,
    var phone: String,
    var city: String,
    var model: String,
    var signCode: String,
    var contractId: String
)
