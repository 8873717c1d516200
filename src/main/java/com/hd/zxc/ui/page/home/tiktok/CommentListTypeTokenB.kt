/*
 * A second Gson type token for the same List<CommentItem> type.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.google.gson.reflect.TypeToken
import com.hd.zxc.http.bean.CommentItem

class CommentListTypeTokenB: TypeToken<List<CommentItem>>() {

}
