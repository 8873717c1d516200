/*
 * Sends a comment-like request carrying the account token and caller-supplied pairs, then mirrors
 * its start, success or failure into addCommentLikeData.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.core.okRequestJson
import com.hd.libs.state.StateData
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils

suspend fun HomeTopViewModel.requestAddCommentLike(vararg params: Pair<String, Any>) {
    // Params pass through as given; errors keep code and message.
    okRequestJson(
        UrlUtils.addCommentLike, AccountUtils.getToken(),
        *params,
        onStart = {
            addCommentLikeData.value = StateData.Loading
        },
        onSuccess = {
            addCommentLikeData.value = StateData.Success(true)
        },
        onError = { code, msg ->
            addCommentLikeData.value = StateData.Error(code, msg)
        }
    )
}
