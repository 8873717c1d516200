/*
 * Groups one shop's name, logo and id with its editable list of cart goods.
 */
package com.hd.zxc.bean

data class ShopCarItem(
    var shopLogo: String, var shopName: String, var shopId: String,
    var goodsList: MutableList<ShopCarGoodsItem>
)
