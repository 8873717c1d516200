/*
 * Observer that routes each StateData change to the matching ResultBuilder callback. Loading calls
 * onLoading, Success passes its data to onSuccess, and Error passes code and msg to onError; a
 * value matching none of these is ignored.
 */
package com.hd.zxc.ui.page.mine.device

import androidx.lifecycle.Observer
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData

class FanliOnlineResultObserver<T>(private val result: ResultBuilder<T>) : Observer<StateData<T>> {

    override fun onChanged(data: StateData<T>) {
        if (data is StateData.Loading) {
            result.onLoading.invoke()
        } else if (data is StateData.Success) {
            result.onSuccess.invoke(data.data)
        } else if (data is StateData.Error) {
            result.onError.invoke(data.code, data.msg)
        }
    }
}
