/*
 * Gson type token for the comment list parsed after decryption.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.google.gson.reflect.TypeToken
import com.hd.zxc.http.bean.CommentItem

class VideoCommentMoreDecryptedType : TypeToken<List<CommentItem>>()
