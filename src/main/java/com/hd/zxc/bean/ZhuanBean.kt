/*
 * Holds one entry's ids, display name, image, commission text, several link strings and a nested
 * JTKWeAPPInfoBean.
 */
package com.hd.zxc.bean

/**
 * All properties are mutable and declared non-null.
 */
data class ZhuanBean(
    var app_type: Int,
    var id: Int,
    // 显示名称
    var name: String,
    var act_name: String,
    var image: String,
    // 佣金
    var fan_li: String,
    var h5: String,
    var long_h5: String,
    var original_id: String,
    var app_native_id: String,
    var we_app_info: JTKWeAPPInfoBean,
    var h5_evoke: String,
    var tkl: String,
    var deeplink: String,
)
