package com.hd.zxc.ui.page.home

import rxhttp.wrapper.parse.SimpleParser

/**
 * 视频评论内容解析
 */
class VideoCommentStringParser : SimpleParser<String>()
