package com.hd.zxc.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**视频绑定的商品bean
 */
@Parcelize
data class GoodsVItem(
    /**相关的id*/
    var id: String = "",
    /**设置现在的视频id*/
    var videoId: String = "",
    var goodsName: String = "",
    var goodsLogo: String = "",
    var goodsId: String = ""
) : Parcelable
