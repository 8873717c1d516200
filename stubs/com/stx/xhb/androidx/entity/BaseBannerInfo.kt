// Stand-in for XBanner's BaseBannerInfo (XBanner is not served here): what a banner model gives
// the banner, its picture and its title.
package com.stx.xhb.androidx.entity

interface BaseBannerInfo {
    fun getXBannerUrl(): Any?

    fun getXBannerTitle(): String?
}
