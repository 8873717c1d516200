/*
 * Sends the device-add request through okRequestJson with the current token and the given pairs.
 * It reports progress in deviceAddData as Loading, Success(true) or Error with the callback's code
 * and message, and keeps no response data.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.core.okRequestJson
import com.hd.libs.state.StateData
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils

/**
 * 添加设备
 */
suspend fun DeviceListViewModel.deviceAddRequest(
    params: Array<Pair<String, Any>>
) {
    okRequestJson(
        UrlUtils.deviceAdd,
        AccountUtils.token,
        *params,
        loadingRequest = {
            deviceAddData.value = StateData.Loading
        },
        successRequest = {
            deviceAddData.value = StateData.Success(true)
        },
        errorRequest = { code, msg ->
            deviceAddData.value = StateData.Error(code, msg)
        }
    )
}
