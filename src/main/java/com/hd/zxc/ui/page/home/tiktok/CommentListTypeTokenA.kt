/*
 * Gson type token that captures the generic List<CommentItem> type for deserializing comment
 * lists.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.google.gson.reflect.TypeToken
import com.hd.zxc.http.bean.CommentItem

class CommentListTypeTokenA: TypeToken<List<CommentItem>>() {

}
