/*
 * Checks the verification code through okRequestJson and mirrors the request's lifecycle into
 * verificationCodeUpdateData: Loading when it starts, Success(true) on success, and Error with the
 * code and message on failure.
 */
package com.hd.zxc.ui.page.mine.updateloginmsg

import com.hd.libs.core.okRequestJson
import com.hd.libs.state.StateData
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils

/**
 * 验证码检验
 */
suspend fun UpdatePhoneViewModel.verificationCodeUpdateRequest(
    params: Array<out Pair<String, Any?>>
) {
    okRequestJson(
        url = UrlUtils.verificationCode,
        token = AccountUtils.getToken(),
        params = *params,
        loading = { verificationCodeUpdateData.value = StateData.Loading },
        success = { verificationCodeUpdateData.value = StateData.Success(true) },
        error = { code, msg -> verificationCodeUpdateData.value = StateData.Error(code, msg) }
    )
}
