/*
 * Describes one banner slide that the XBanner widget can display.
 */
package com.hd.zxc.bean

import com.stx.xhb.androidx.entity.BaseBannerInfo

class BannerBean: BaseBannerInfo {
    var cateId = 0
    var image = ""
    var sort = ""
    var id = ""
    /**
     * XBanner loads the slide's picture from image.
     */
    override fun getXBannerUrl(): Any {
        return image
    }
    /**
     * The banner's title text is the sort value.
     */
    override fun getXBannerTitle(): String {
        return sort
    }
}
