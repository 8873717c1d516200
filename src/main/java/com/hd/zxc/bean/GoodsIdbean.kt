/*
 * Holds a single goods identifier, defaulting to an empty string.
 */
package com.hd.zxc.bean

data class GoodsIdbean(
    var goodsId: String=""
)
