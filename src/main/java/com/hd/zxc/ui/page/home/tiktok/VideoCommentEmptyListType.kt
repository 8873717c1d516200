/*
 * Gson type token for a list of CommentItem, used for empty comment replies.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.google.gson.reflect.TypeToken
import com.hd.zxc.http.bean.CommentItem

public class VideoCommentEmptyListType : TypeToken<List<CommentItem>>()
