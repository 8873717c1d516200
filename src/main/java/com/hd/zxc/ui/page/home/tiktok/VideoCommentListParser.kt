/*
 * Response parser typed to a list of CommentItem for comment replies.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.net.ResponseParser
import com.hd.zxc.http.bean.CommentItem

public class VideoCommentListParser : ResponseParser<List<CommentItem>>()
