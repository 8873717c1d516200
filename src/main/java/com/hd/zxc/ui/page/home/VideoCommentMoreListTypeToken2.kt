/*
 * A second Gson token class that captures the same List<CommentItem> type.
 */
package com.hd.zxc.ui.page.home

import com.google.gson.reflect.TypeToken
import com.hd.zxc.http.bean.CommentItem

class VideoCommentMoreListTypeToken2 : TypeToken<List<CommentItem>>()
