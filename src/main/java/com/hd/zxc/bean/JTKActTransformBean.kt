/*
 * Groups the links, poster QR code and app info for one act; both app-info fields use the same
 * JTKWeAPPInfoBean type.
 */
package com.hd.zxc.bean

data class JTKActTransformBean(
    var act_name: String,
    var long_h5: String,
    var original_id: String,
    var poster_qrcode_url: String,
    var h5: String,
    var we_app_info: JTKWeAPPInfoBean,
    var alipay_app_info: JTKWeAPPInfoBean
)
