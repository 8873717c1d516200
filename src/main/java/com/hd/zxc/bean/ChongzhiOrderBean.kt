/*
 * Serializable order record; payStr, payUrl and payObj are typed Any, so callers must cast them
 * before use.
 */
package com.hd.zxc.bean

import java.io.Serializable

data class ChongzhiOrderBean(
    var payStr: Any,
    var payUrl: Any,
    var totalPrice: String,
    var orderCode: String,
    var merchId: String,
    var payState: Int,
    var payclass: String,
    var channel: Int,
    var payObj: Any
) : Serializable
