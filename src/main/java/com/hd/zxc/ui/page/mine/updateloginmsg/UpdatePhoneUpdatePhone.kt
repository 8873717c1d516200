/*
 * Posts the phone-update parameters as JSON with the current token through okRequestJson, and maps
 * its callbacks to updatePhoneData as Loading, Success(true) or Error(code, msg); Success carries
 * only true, not response data.
 */
package com.hd.zxc.ui.page.mine.updateloginmsg

import com.hd.libs.core.okRequestJson
import com.hd.libs.state.StateData
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils

/**
 * @Description: 更新手机
 */
suspend fun UpdatePhoneViewModel.updatePhoneRequest(mParams: Array<out Pair<String, Any?>>){
    okRequestJson(
        UrlUtils.updatePhone,
        AccountUtils.getToken(),
        *mParams,
        onLoading = {
            updatePhoneData.value = StateData.Loading
        }, onComplete = {
            updatePhoneData.value = StateData.Success(true)
        }, onError = { code, msg ->
            updatePhoneData.value = StateData.Error(code, msg)
        }
    )
}
