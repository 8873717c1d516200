/*
 * Sends the remove-video request with the stored token and maps its start, success and failure
 * callbacks onto removeVideoData states.
 */
package com.hd.zxc.ui.page.mine

import androidx.lifecycle.viewModelScope
import com.hd.libs.core.okRequestJson
import com.hd.libs.state.StateData
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import kotlinx.coroutines.launch

/**
 * 删除视频
 */
fun MineViewModel.removeVideoRequest(vararg params: Pair<String, Any?>) {
    viewModelScope.launch {
        val url = UrlUtils.removeVideo
        val token = AccountUtils.getToken()
        // Success is published as true without reading any response payload.
        okRequestJson(url, token, *params,
            onStart = { removeVideoData.setValue(StateData.Loading) },
            onSuccess = { removeVideoData.setValue(StateData.Success(true)) },
            onError = { code, msg ->
                removeVideoData.setValue(StateData.Error(code, msg))
            }
        )
    }
}
