/*
 * Sends the verification-code and registration requests and reports each one's progress through
 * its own LiveData. Each call launches in rxLifeScope, sets Loading on start, then sets either
 * Success with an empty string or Error with the code and msg.
 */
package com.hd.zxc.ui.page.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.hd.libs.base.BaseViewModel
import com.hd.libs.core.okRequestJson
import com.hd.libs.state.StateData
import com.hd.zxc.config.UrlUtils

class RegisterViewModel : BaseViewModel() {

    /**
     * Success always carries an empty string, so observers learn only that the request succeeded,
     * not any response data.
     */
    val verificationCodeData = MutableLiveData<StateData<String>>()

    fun verificationCode(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            okRequestJson(UrlUtils.verificationCode, "", *params,
                onStart = { verificationCodeData.value = StateData.Loading },
                onSuccess = { verificationCodeData.value = StateData.Success("") },
                onError = { code, msg -> verificationCodeData.value = StateData.Error(code, msg) })
        }
    }

    /**
     * Uses the same state sequence as verificationCodeData, but for registration.
     */
    val registerUserAppData = MutableLiveData<StateData<String>>()

    fun registerUserApp(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            okRequestJson(UrlUtils.registerUserApp, "", *params,
                onStart = { registerUserAppData.value = StateData.Loading },
                onSuccess = { registerUserAppData.value = StateData.Success("") },
                onError = { code, msg -> registerUserAppData.value = StateData.Error(code, msg) })
        }
    }
}
