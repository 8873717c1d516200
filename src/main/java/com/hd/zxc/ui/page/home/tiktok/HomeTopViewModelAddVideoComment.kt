/*
 * Sends an add-video-comment request with the account token and caller-supplied pairs, mirroring
 * its start, success or failure into addVideoCommentData.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.core.okRequestJson
import com.hd.libs.state.StateData
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils

suspend fun HomeTopViewModel.requestAddVideoComment(vararg params: Pair<String, Any>) {
    // Each callback overwrites addVideoCommentData, so it holds only the latest state.
    okRequestJson(
        UrlUtils.addVideoComment, AccountUtils.getToken(),
        *params,
        onStart = {
            addVideoCommentData.value = StateData.Loading
        },
        onSuccess = {
            addVideoCommentData.value = StateData.Success(true)
        },
        onError = { code, msg ->
            addVideoCommentData.value = StateData.Error(code, msg)
        }
    )
}
