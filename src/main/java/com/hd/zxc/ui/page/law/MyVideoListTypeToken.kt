package com.hd.zxc.ui.page.law

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.VideoListItem

/**
 * 解析解密后的 data 所用的列表类型。
 */
internal class MyVideoListTypeToken : TypeToken<List<VideoListItem>>()
