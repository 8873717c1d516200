/*
 * Turns each StateData update into a call on the matching ResultBuilder callback for loading,
 * success or error.
 */
package com.hd.zxc.ui.page.mine.updateloginmsg

import androidx.lifecycle.Observer
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData

class VerifyCodeObserver<T>(private val result: ResultBuilder<T>) : Observer<StateData<T>> {
    override fun onChanged(data: StateData<T>) {
        when (data) {
            is StateData.Loading -> {
                result.onLoading.invoke()
            }
            is StateData.Success -> {
                result.onSuccess.invoke(data.data)
            }
            is StateData.Error -> {
                // Both the error code and message are handed over, leaving handlers free to ignore
                // the code.
                result.onError.invoke(data.code, data.msg)
            }
        }
    }
}
