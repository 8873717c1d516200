/*
 * Immutable goods record with brand, class, stock, price and sale-window fields, all Strings
 * except one.
 */
package com.hd.zxc.bean

data class WpsGoodsBean(
    val c_brand_id: String,
    val c_brand_name: String,
    val c_class2_desc: Any,
    val c_class2_id: String,
    val c_class_desc: String,
    val c_class_id: String,
    val c_company_code: String,
    val c_father_goods_id: String,
    val c_goods_image: String,
    val c_goods_name: String,
    val c_goods_stock_start: String,
    val c_goods_stock_valid: String,
    val c_id: String,
    val c_in_price: String,
    val c_no_delivery_area: String,
    val c_original_price: String,
    val c_sale_price: String,
    val c_specifications: String,
    val c_start_datetime: String,
    val c_stop_datetime: String
)
