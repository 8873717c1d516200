package com.hd.zxc.ui.page.mine.device

import com.hd.libs.core.okRequestJson
import com.hd.libs.state.StateData
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils

/**
 *删除设备
 */
suspend fun DeviceListViewModel.deviceDelRequest(vararg params: Pair<String, Any>) {
    val url = UrlUtils.deviceDel
    val token = AccountUtils.getToken()
    // Delete posts to deviceDelData. Success always posts true and ignores any response
    // content.
    okRequestJson(url, token, *params,
        start = { deviceDelData.value = StateData.Loading },
        success = { deviceDelData.value = StateData.Success(true) },
        error = { code, msg -> deviceDelData.value = StateData.Error(code, msg) }
    )
}
