/*
 * Runs the forgotten-password requests: each public method passes the caller's key/value pairs to
 * okRequestJson and turns its start, success and error callbacks into Loading, Success(true) or
 * Error(code, msg) on its own LiveData. The two requests share no state, and nothing here sets an
 * order between them.
 */
package com.hd.zxc.ui.page.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.hd.libs.base.BaseViewModel
import com.hd.libs.core.okRequestJson
import com.hd.libs.state.StateData
import com.hd.zxc.config.UrlUtils

class ForgetPassViewModel : BaseViewModel() {


    /**
     * Success always carries true, so observers learn only that the request succeeded, not what
     * came back.
     */
    val verificationCodeData = MutableLiveData<StateData<Boolean>>()

    /**
     * The pairs go through unchanged as request parameters, and their values may be null.
     */
    fun verificationCode(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            okRequestJson(
                UrlUtils.verificationCode,
                "",
                params = params,
                start = { verificationCodeData.value = StateData.Loading },
                success = { verificationCodeData.value = StateData.Success(true) },
                error = { code, msg ->
                    verificationCodeData.value =
                        StateData.Error(code, msg)
                }
            )
        }
    }

    /**
     * This is kept apart from verificationCodeData so that the state of one request never
     * overwrites the other's.
     */
    val findPasswordData = MutableLiveData<StateData<Boolean>>()

    fun findPassword(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            okRequestJson(
                UrlUtils.findPassword,
                "",
                params = params,
                start = { findPasswordData.value = StateData.Loading },
                success = { findPasswordData.value = StateData.Success(true) },
                error = { code, msg ->
                    findPasswordData.value =
                        StateData.Error(code, msg)
                }
            )
        }
    }
}
