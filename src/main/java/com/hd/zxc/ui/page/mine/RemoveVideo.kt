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
fun MineViewModel.removeVideo(vararg params: Pair<String, Any?>) {
    viewModelScope.launch {
        val url = UrlUtils.removeVideo
        val token = AccountUtils.token
        // Success always posts a fixed true. Nothing from the response body reaches
        // removeVideoData.
        okRequestJson(url, token, *params,
            start = { removeVideoData.setValue(StateData.Loading) },
            success = { removeVideoData.setValue(StateData.Success(true)) },
            error = { code, msg ->
                removeVideoData.setValue(StateData.Error(code, msg))
            }
        )
    }
}
