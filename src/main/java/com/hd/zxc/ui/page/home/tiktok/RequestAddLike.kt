/*
 * Sends an add-like request with the account token and the caller's key-value params, mirroring
 * each request stage into addLikeData as Loading, Success(true) or Error(code, msg).
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.core.okRequestJson
import com.hd.libs.state.StateData
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import kotlinx.coroutines.coroutineScope

/**
 * Params are spread unchanged after the token, and the success callback does not read the response
 * body.
 */
suspend fun HomeTikTokViewModel.requestAddLike(vararg params: Pair<String, Any?>) = coroutineScope {
    okRequestJson(
        UrlUtils.addLike,
        AccountUtils.getToken(),
        *params,
        onStart = {
            addLikeData.value = StateData.Loading
        },
        onSuccess = {
            addLikeData.value = StateData.Success(true)
        },
        onFail = { code: String, msg: String ->
            addLikeData.value = StateData.Error(code, msg)
        },
    )
}
