package com.hd.zxc.ui.page.mine.device

import com.hd.libs.core.okRequestJson
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils

/**
 * The token is read at call time and each params pair is forwarded as given, unfiltered.
 */
suspend fun DeviceListViewModel.returnFanliRequest(vararg params: Pair<String, Any?>) {
    okRequestJson(UrlUtils.returnFanli,
            AccountUtils.token,
            *params,
            onRequesting = DeviceListViewModelReturnFanli1_1(this),
            onRequestSuccess = DeviceListViewModelReturnFanli1_2(this),
            onRequestFailure = DeviceListViewModelReturnFanli1_3(this))
}
