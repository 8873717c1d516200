/*
 * Sends an authentication request built from caller-supplied pairs and reports its progress
 * through one LiveData of loading, success or error states.
 */
package com.hd.zxc.ui.page.mine.personal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.hd.libs.base.BaseViewModel
import com.hd.libs.core.okRequestJson
import com.hd.libs.state.StateData
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils

class RealAuthenticViewModel : BaseViewModel() {
    /**
     * Holds Loading, Success or Error with the request's code and message; success only ever
     * carries true.
     */
    val authData = MutableLiveData<StateData<Boolean>>()

    /**
     * Pairs are spread in after the URL and token; repeated calls all write the same LiveData.
     */
    fun auth(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            okRequestJson(
                UrlUtils.auth,
                AccountUtils.getToken(),
                *params,
                loading = {
                    authData.value = StateData.Loading
                },
                success = {
                    authData.value = StateData.Success(true)
                },
                error = { code, msg ->
                    authData.value = StateData.Error(code, msg)
                }
            )
        }
    }
}
