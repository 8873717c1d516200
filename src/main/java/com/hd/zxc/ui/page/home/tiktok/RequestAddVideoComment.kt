/*
 * Posts a new video comment with the account token and the caller's key-value params, publishing
 * the request's progress to addVideoCommentData.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.core.okRequestJson
import com.hd.libs.state.StateData
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import kotlinx.coroutines.coroutineScope

suspend fun HomeTikTokViewModel.requestAddVideoComment(vararg params: Pair<String, Any?>) = coroutineScope {
    // Success carries only true, so observers learn that the post succeeded but not what the
    // server returned.
    okRequestJson(
        UrlUtils.addVideoComment,
        AccountUtils.getToken(),
        *params,
        onStart = {
            addVideoCommentData.value = StateData.Loading
        },
        onSuccess = {
            addVideoCommentData.value = StateData.Success(true)
        },
        onFail = { code: String, msg: String ->
            addVideoCommentData.value = StateData.Error(code, msg)
        },
    )
}
