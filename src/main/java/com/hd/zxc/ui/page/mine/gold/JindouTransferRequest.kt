/*
 * Sends the jindouTransfer request with the caller's pairs and token, mapping start, success and
 * failure onto jindouTransferData as Loading, Success(true) or Error.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.core.okRequestJson
import com.hd.libs.state.StateData
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils

/**
 * 接口：金豆转让
 */
internal suspend fun GoldDetailViewModel.jindouTransferRequest(params: Array<out Pair<String, Any?>>){
    okRequestJson(UrlUtils.jindouTransfer, AccountUtils.getToken(), *params,
        onStart = { jindouTransferData.value = StateData.Loading },
        onSuccess = { jindouTransferData.value = StateData.Success(true) },
        onError = { code, msg ->
            jindouTransferData.value = StateData.Error(code, msg)
        }
    )
}
