/*
 * Sends an account edit request with the current token and the caller's key-value pairs, and hands
 * the view model to the start, end and error callbacks so they can update its state.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.core.okRequestJson
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils

internal suspend fun DeviceListViewModel.accountEditRequest(vararg params: Pair<String, Any>) {
    this.okRequestJson(
        UrlUtils.accountEdit, AccountUtils.getToken(), *params,
        startCall = AccountEditStartCallback(this),
        endCall = AccountEditEndCallback(this),
        errorCall = AccountEditErrorCallback(this)
    )
}
