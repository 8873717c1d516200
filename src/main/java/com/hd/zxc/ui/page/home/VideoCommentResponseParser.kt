package com.hd.zxc.ui.page.home

import com.hd.libs.net.ResponseParser
import com.hd.zxc.http.bean.CommentItem

/**
 * 评论响应解析
 */
class VideoCommentResponseParser : ResponseParser<List<CommentItem>>()
