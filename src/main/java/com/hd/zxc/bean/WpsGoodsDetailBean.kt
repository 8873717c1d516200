/*
 * Holds the detail of one goods item as an immutable data class. Nearly every field is a String,
 * prices and datetimes included; only the exhibition id is typed Any, and the SKU entries come as
 * a list of GoodsSku.
 */
package com.hd.zxc.bean

/**
 * The data class generates equals, hashCode, copy and toString over all thirty constructor
 * properties, the goods_sku list included.
 */
data class WpsGoodsDetailBean(
    val c_banner_images: String,
    val c_brand_icon: String,
    val c_brand_id: String,
    val c_brand_name: String,
    val c_class2_desc: String,
    val c_class2_id: String,
    val c_class3_id: String,
    val c_class_desc: String,
    val c_class_id: String,
    val c_company_code: String,
    val c_details_images: String,
    val c_exhibition_id: Any,
    val c_father_goods_id: String,
    val c_goods_content: String,
    val c_goods_description: String,
    val c_goods_image: String,
    val c_goods_name: String,
    val c_goods_stock_start: String,
    val c_goods_stock_valid: String,
    val c_id: String,
    val c_in_price: String,
    val c_is_show: String,
    val c_no_delivery_area: String,
    val c_original_price: String,
    val c_roles_id: String,
    val c_sale_price: String,
    val c_specifications: String,
    val c_start_datetime: String,
    val c_stop_datetime: String,
    val goods_sku: List<GoodsSku>
)
