/*
 * Sends the given params and the account token to UrlUtils.jiesuan through okRequestJson. Progress
 * comes back through three callbacks, which write jiesuanData as Loading, Success(true) or
 * Error(code, msg).
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.core.okRequestJson
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils

suspend fun DeviceListViewModel.jiesuanRequest(vararg params: Pair<String, Any?>) {
    okRequestJson(UrlUtils.jiesuan,
            AccountUtils.token,
            *params,
            onRequesting = JiesuanLoading(this),
            onRequestSuccess = JiesuanSuccess(this),
            onRequestFailure = JiesuanError(this))
}
