/*
 * Launches a token-authenticated JSON request to UrlUtils.fanliOnline in the view model's scope
 * and passes on the caller's key-value params unchanged.
 */
package com.hd.zxc.ui.page.mine.device

import androidx.lifecycle.viewModelScope
import com.hd.libs.core.okRequestJson
import com.hd.libs.state.StateData
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import kotlinx.coroutines.launch

fun DeviceListViewModel.fanliOnline(vararg params: Pair<String, Any?>) {
    viewModelScope.launch {
        // Start and end go to FanliOnlineLoading and FanliOnlineSuccess, both built on this view
        // model. Failures store an Error with the code and message in fanliOnlineData.
        okRequestJson(
            url = UrlUtils.fanliOnline,
            token = AccountUtils.getToken(),
            params = *params,
            onStart = FanliOnlineLoading(this@fanliOnline),
            onEnd = FanliOnlineSuccess(this@fanliOnline),
            error = { code, msg ->
                fanliOnlineData.value = StateData.Error(code, msg)
            }
        )
    }
}
