package com.hd.zxc.ui.page.home.tiktok

import rxhttp.wrapper.parse.SimpleParser

/**
 *@des：评论更多的字符串解析器
 */
class VideoCommentMoreParser : SimpleParser<String>()
