/*
 * Serializable, mutable set of payment signing strings nested inside WXMinPayBean.
 */
package com.hd.zxc.bean

import java.io.Serializable

data class WXMinPayChildBean(
    var timeStamp: String,
    var packages: String,
    var paySign: String,
    var signType: String,
    var nonceStr: String
) : Serializable
