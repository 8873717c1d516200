/*
 * Gson type token for a list of CommentItem, used to deserialize decrypted comment data.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.google.gson.reflect.TypeToken
import com.hd.zxc.http.bean.CommentItem

public class VideoCommentListType : TypeToken<List<CommentItem>>()
