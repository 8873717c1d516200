/*
 * Serializable data holder for one person record, so instances can go through Java object
 * serialization; every property is a non-null String.
 */
package com.hd.zxc.bean

import java.io.Serializable

data class YewuPersonListItemBean(
    var headUrl: String,
    var name: String,
    var openId: String,
    var phone: String,
    var storeCode: String,
    var qrcodeSalesman: String,
    var address: String

):Serializable
