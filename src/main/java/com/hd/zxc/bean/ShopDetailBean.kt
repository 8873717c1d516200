/*
 * Holds summary fields for one shop; unlike the other shop beans, its id is an Int.
 */
package com.hd.zxc.bean

data class ShopDetailBean(
    var isAttention: Int,//是否关注
    var scores: Int,
    var id: Int,
    var name: String,
    var logo: String
)
