/*
 * Sends the given params and the account token to UrlUtils.notifyOfflineAccount through
 * okRequestJson. Three callbacks write notifyOfflineAccountData as Loading, Success(true) or
 * Error(code, msg).
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.core.okRequestJson
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils

suspend fun DeviceListViewModel.notifyOfflineAccountRequest(vararg params: Pair<String, Any?>) {
    okRequestJson(UrlUtils.notifyOfflineAccount,
            AccountUtils.token,
            *params,
            onRequesting = NotifyOfflineAccountLoading(this),
            onRequestSuccess = NotifyOfflineAccountSuccess(this),
            onRequestFailure = NotifyOfflineAccountError(this))
}
