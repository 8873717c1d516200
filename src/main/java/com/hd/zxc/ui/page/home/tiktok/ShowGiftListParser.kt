package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.GiftBean

/**
 * 解析礼物列表实体类
 */
class ShowGiftListParser : ResponseParser<List<GiftBean>>()
