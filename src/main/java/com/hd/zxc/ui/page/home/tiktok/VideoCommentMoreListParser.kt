/*
 * Binds the library ResponseParser to a list of comments.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.net.ResponseParser
import com.hd.zxc.http.bean.CommentItem

class VideoCommentMoreListParser : ResponseParser<List<CommentItem>>()
