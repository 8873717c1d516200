/*
 * Sends the device edit request as JSON with the account token and the given params. Its start,
 * success and failure are mirrored into deviceEditData as Loading, Success(true) or Error(code,
 * msg).
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.core.okRequestJson
import com.hd.libs.state.StateData
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils

internal suspend fun DeviceListViewModel.deviceEditRequest(params: Array<out Pair<String, Any>>) {
    okRequestJson(
        UrlUtils.deviceEdit,
        AccountUtils.getToken(),
        *params,
        start = { deviceEditData.setValue(StateData.Loading) },
        success = { deviceEditData.setValue(StateData.Success(true)) },
        error = { code, msg -> deviceEditData.setValue(StateData.Error(code, msg)) },
    )
}
