/*
 * Groups two non-null ZhuanBean lists with two single ZhuanBean values; unlike
 * YewuPersonListItemBean, it is not Serializable.
 */
package com.hd.zxc.bean

data class ZhuanBannerBean(
    var topBanner: List<ZhuanBean>,
    var nextBanner: List<ZhuanBean>,
    var waiMai: ZhuanBean,
    var daChe: ZhuanBean

)
