package com.hd.zxc.bean

import android.graphics.Bitmap

/**
 * 视频封面、宽高和时长实体
 */
data class VideoParamBean(
    var videoShortCut: Bitmap,
    var width: String,
    var height: String,
    var durationTime: Long
)
