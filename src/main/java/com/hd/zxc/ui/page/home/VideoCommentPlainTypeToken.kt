/*
 * Captures List<CommentItem> for Gson, used when parsing an empty comment list.
 */
package com.hd.zxc.ui.page.home

import com.google.gson.reflect.TypeToken
import com.hd.zxc.http.bean.CommentItem

class VideoCommentPlainTypeToken : TypeToken<List<CommentItem>>()
