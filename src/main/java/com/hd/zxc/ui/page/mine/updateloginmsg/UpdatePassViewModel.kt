/*
 * Sends two token-authenticated requests, one for a verification code and one for a password
 * change, and reports each through its own LiveData as Loading, then Success(true) or Error(code,
 * msg).
 */
package com.hd.zxc.ui.page.mine.updateloginmsg

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.hd.libs.base.BaseViewModel
import com.hd.libs.core.okRequestJson
import com.hd.libs.state.StateData
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils

class UpdatePassViewModel : BaseViewModel() {

    val verificationCodeData = MutableLiveData<StateData<Boolean>>()
    /**
     * The caller's key/value pairs are spread into the request after the token. Success always
     * carries true, so observers learn only that the call succeeded.
     */
    fun verificationCode(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            okRequestJson(UrlUtils.verificationCode, token = AccountUtils.getToken(), *params, onStart = {
                verificationCodeData.value = StateData.Loading

            }, onSuccess = {
                verificationCodeData.value = StateData.Success(true)

            }, onError = { code, msg ->
                verificationCodeData.value = StateData.Error(code, msg)

            })
        }
    }
    val updatePasswordData = MutableLiveData<StateData<Boolean>>()

    /**
     * Works like verificationCode but against the password endpoint, and writes only
     * updatePasswordData.
     */
    fun updatePassword(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            okRequestJson(UrlUtils.updatePassword, token = AccountUtils.getToken(), *params, onStart = {
                updatePasswordData.value = StateData.Loading

            }, onSuccess = {
                updatePasswordData.value = StateData.Success(true)

            }, onError = { code, msg ->
                updatePasswordData.value = StateData.Error(code, msg)

            })
        }
    }
}
