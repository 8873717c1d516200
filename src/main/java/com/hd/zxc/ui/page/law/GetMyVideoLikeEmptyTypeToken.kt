package com.hd.zxc.ui.page.law

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.VideoListItem

// 空数据的列表类型
class GetMyVideoLikeEmptyTypeToken : TypeToken<List<VideoListItem>>()
