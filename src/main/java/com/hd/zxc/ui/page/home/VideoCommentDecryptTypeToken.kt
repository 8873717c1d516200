package com.hd.zxc.ui.page.home

import com.google.gson.reflect.TypeToken
import com.hd.zxc.http.bean.CommentItem

/**
 * 视频评论解密数据类型标识
 */
class VideoCommentDecryptTypeToken : TypeToken<List<CommentItem>>()
