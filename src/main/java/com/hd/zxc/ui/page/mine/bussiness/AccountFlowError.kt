/*
 * Turns a thrown error's code and message into an Error state on the view model's account data.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

class AccountFlowError(private val viewModel: BusViewModel) {
    fun run(e: Throwable) {
        viewModel.getBusAccountData.value = StateData.Error(code = e.code, msg = e.msg)
    }
}
