package com.hd.zxc.ui.page.home.tiktok

import rxhttp.wrapper.parse.SimpleParser

/**
 * 解析字符串
 */
class ShowGiftStringParser : SimpleParser<String>()
