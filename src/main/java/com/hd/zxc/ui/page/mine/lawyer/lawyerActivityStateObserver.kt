/*
 * Routes each StateData value to its ResultBuilder callback: Loading, Success with its data, or
 * Error with its code and message. A null value triggers no callback.
 */
package com.hd.zxc.ui.page.mine.lawyer

import androidx.lifecycle.Observer
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData

/**
 * [StateData] 观察者
 */
class lawyerActivityStateObserver<T>(private val result: ResultBuilder<T>) : Observer<StateData<T>?> {

    override fun onChanged(data: StateData<T>?) {
        when (data) {
            is StateData.Loading -> result.onLoading()
            is StateData.Success -> result.onSuccess(data.data)
            is StateData.Error -> result.onError(data.code, data.msg)
            null -> {}
        }
    }
}
