package com.hd.zxc.ui.page.law

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.VideoListItem

/**
 * data 为空数组或空对象时所用的列表类型。
 */
internal class MyVideoListFallbackTypeToken : TypeToken<List<VideoListItem>>()
