/*
 * Declares a ResponseParser typed for List<CommentItem>, adding no members of its own.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.net.ResponseParser
import com.hd.zxc.http.bean.CommentItem

class HomeTikTokViewModelCommentMoreResponseParser : ResponseParser<List<CommentItem>>()
