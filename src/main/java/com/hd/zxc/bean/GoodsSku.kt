package com.hd.zxc.bean

/**
 * Quantities and prices are Strings. Convert them before checking against the purchase limits,
 * since "10" sorts before "9" as text.
 */
data class GoodsSku(
    // 最大采购数
    val c_buy_max_num: String,

    // 最小采购数
    val c_buy_min_num: String,

    // 父商品id
    val c_father_goods_id: String,

    // 颜色
    val c_goods_color: String,

    // 子商品id，一个产品多个配置
    val c_goods_id: String,

    // 图片
    val c_goods_image: String,

    // 商品名称
    val c_goods_name: String,

    // 尺寸
    val c_goods_size: String,

    // 库存开始数
    val c_goods_stock_start: String,

    // 库存当期数量
    val c_goods_stock_valid: String,

    // 到货价
    val c_in_price: String,

    // 原价
    val c_original_price: String,

    // 售价
    val c_sale_price: String
)
