/*
 * Forwards each StateData value to the matching ResultBuilder callback. Loading goes to onLoading,
 * Success passes its data, and Error passes its code and message. Any other value, including null,
 * is ignored.
 */
package com.hd.zxc.ui.page.mine.gold.history

import androidx.lifecycle.Observer
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData

/**
 * [StateData] observer
 */
class GoldHistoryStateObserver<T>(private val result: ResultBuilder<T>) : Observer<StateData<T>?> {

    override fun onChanged(data: StateData<T>?) {
        when (data) {
            is StateData.Loading -> result.onLoading()
            is StateData.Success -> result.onSuccess(data.data)
            is StateData.Error -> result.onError(data.code, data.msg)
            else -> {}
        }
    }
}
