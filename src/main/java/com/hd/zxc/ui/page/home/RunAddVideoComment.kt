/*
 * Sends a new video comment using the current account token, and mirrors the request's progress
 * into addVideoCommentData.
 */
package com.hd.zxc.ui.page.home

import com.hd.libs.core.okRequestJson
import com.hd.libs.state.StateData
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils

/**
 * 添加评论数据
 */
suspend fun HomeViewModel.runAddVideoComment(vararg params: Pair<String, Any?>) {
    // The params are spread after the token as the request fields; onComplete takes no arguments
    // and always publishes Success(true).
    okRequestJson(
        url = UrlUtils.addVideoComment,
        token = AccountUtils.getToken(),
        *params,
        onStart = { addVideoCommentData.value = StateData.Loading },
        onComplete = { addVideoCommentData.value = StateData.Success(true) },
        onError = { code, msg -> addVideoCommentData.value = StateData.Error(code, msg) }
    )
}
