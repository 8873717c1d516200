/*
 * A Gson token whose subclassing keeps the generic type List<CommentItem> available at runtime.
 */
package com.hd.zxc.ui.page.home

import com.google.gson.reflect.TypeToken
import com.hd.zxc.http.bean.CommentItem

class VideoCommentMoreListTypeToken : TypeToken<List<CommentItem>>()
