/*
 * Holds one store's details as all-string properties; implementing Serializable lets whole
 * instances go through standard Java object serialization.
 */
package com.hd.zxc.bean

import java.io.Serializable

data class MyShopsItemBean(
    var createTime: String,
    var merchantId: String,
    var msgExamine: String,
    var openId: String,
    var storeAddress: String,
    var storeCode: String,
    var storeIcon: String,
    var storeName: String,
    var toExamine: String,
    var userName: String,
    var userPhone: String,
    var storeDesc: String,
) : Serializable
