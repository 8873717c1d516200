/*
 * Sends the given params and the account token to UrlUtils.returnFanli through okRequestJson.
 * Three callbacks write returnFanliData as Loading, Success(true) or Error(code, msg).
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.core.okRequestJson
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils

suspend fun DeviceListViewModel.returnFanliRequest(vararg params: Pair<String, Any?>) {
    okRequestJson(UrlUtils.returnFanli,
            AccountUtils.token,
            *params,
            onRequesting = ReturnFanliLoading(this),
            onRequestSuccess = ReturnFanliSuccess(this),
            onRequestFailure = ReturnFanliError(this))
}
