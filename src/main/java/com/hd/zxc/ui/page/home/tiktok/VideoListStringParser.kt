package com.hd.zxc.ui.page.home.tiktok

import rxhttp.wrapper.parse.SimpleParser

/**
 * 返回原始响应字符串的解析器
 */
class VideoListStringParser: SimpleParser<String>()
