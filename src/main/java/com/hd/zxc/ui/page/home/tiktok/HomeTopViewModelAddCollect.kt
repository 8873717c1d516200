/*
 * Sends an add-collect request carrying the account token and caller-supplied pairs, then mirrors
 * its start, success or failure into addCollectData.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.core.okRequestJson
import com.hd.libs.state.StateData
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils

suspend fun HomeTopViewModel.requestAddCollect(vararg params: Pair<String, Any>) {
    // Success carries only true, so no response data reaches addCollectData.
    okRequestJson(
        UrlUtils.addCollect, AccountUtils.getToken(),
        *params,
        onStart = {
            addCollectData.value = StateData.Loading
        },
        onSuccess = {
            addCollectData.value = StateData.Success(true)
        },
        onError = { code, msg ->
            addCollectData.value = StateData.Error(code, msg)
        }
    )
}
