/*
 * Plain mutable record of a shop's attention flag, name, logo and id.
 */
package com.hd.zxc.bean

data class ShopAttItem(
    var isAttention: Int,
    var name: String,
    var logo: String,
    var shopId: String,
)
