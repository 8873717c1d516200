/*
 * LiveData observer that sends each StateData change to the matching ResultBuilder callback.
 * Loading calls onLoading, Success passes its data to onSuccess, and Error passes its code and
 * message to onError.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import androidx.lifecycle.Observer
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData

class ChongzhiDetailStateObserver1<T>(private val result: ResultBuilder<T>) : Observer<StateData<T>> {
    override fun onChanged(data: StateData<T>) {
        when (data) {
            is StateData.Loading -> result.onLoading.invoke()
            is StateData.Success -> result.onSuccess.invoke(data.data)
            is StateData.Error -> result.onError.invoke(data.code, data.msg)
        }
    }
}
