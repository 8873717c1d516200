/*
 * Sends a like request with the account token and caller-supplied pairs, mirroring its start,
 * success or failure into addLikeData.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.core.okRequestJson
import com.hd.libs.state.StateData
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils

suspend fun HomeTopViewModel.requestAddLike(vararg params: Pair<String, Any>) {
    // The token is fetched on each call, not cached.
    okRequestJson(
        UrlUtils.addLike, AccountUtils.getToken(),
        *params,
        onStart = {
            addLikeData.value = StateData.Loading
        },
        onSuccess = {
            addLikeData.value = StateData.Success(true)
        },
        onError = { code, msg ->
            addLikeData.value = StateData.Error(code, msg)
        }
    )
}
