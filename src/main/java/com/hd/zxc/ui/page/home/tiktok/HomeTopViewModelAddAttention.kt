/*
 * Follows a user by sending a JSON request with the caller's parameters and token, and reports the
 * result through addAttentionData.
 */
package com.hd.zxc.ui.page.home.tiktok

import androidx.lifecycle.viewModelScope
import com.hd.libs.core.okRequestJson
import com.hd.libs.state.StateData
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import kotlinx.coroutines.launch

/**
 * 添加关注
 */
internal fun HomeTopViewModel.addAttention(
    vararg params: Pair<String, Any>
) {
    viewModelScope.launch {
        // Success carries only true, so observers learn that the follow went through but receive
        // no response data.
        okRequestJson(
            UrlUtils.addAttention,
            AccountUtils.token,
            *params,
            onStart = { addAttentionData.value = StateData.Loading },
            onSuccess = { addAttentionData.value = StateData.Success(true) },
            onError = { code, msg -> addAttentionData.value = StateData.Error(code, msg) }
        )
    }
}
