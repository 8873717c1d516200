/*
 * Dispatches StateData changes to a ResultBuilder by subtype. Loading goes to onLoading, Success
 * hands its payload to onSuccess, and Error hands its code and message to onError, once for each
 * value observed.
 */
package com.hd.zxc.ui.page.webview

import androidx.lifecycle.Observer

import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData

class StateObserver6<T>(private val result: ResultBuilder<T>) : Observer<StateData<T>> {
    override fun onChanged(data: StateData<T>) {
        when (data) {

            is StateData.Loading -> {
                result.onLoading.invoke()
            }
            is StateData.Success -> {
                result.onSuccess.invoke(data.data)
            }
            is StateData.Error -> {
                result.onError.invoke(data.code, data.msg)
            }
        }
    }
}
