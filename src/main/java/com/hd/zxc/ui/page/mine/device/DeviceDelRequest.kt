package com.hd.zxc.ui.page.mine.device

import com.hd.libs.core.okRequestJson
import com.hd.libs.state.StateData
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils

/**
 *删除设备
 */
suspend fun DeviceListViewModel.deviceDelRequest(vararg params: Pair<String, Any>) {
    val url = UrlUtils.getDeviceDel()
    val token = AccountUtils.getToken()
    // Delete shares deviceEditData with edits. Success always posts true and ignores any response
    // content.
    okRequestJson(url, token, *params,
        start = { deviceEditData.value = StateData.Loading },
        success = { deviceEditData.value = StateData.Success(true) },
        error = { code, msg -> deviceEditData.value = StateData.Error(code, msg) }
    )
}
