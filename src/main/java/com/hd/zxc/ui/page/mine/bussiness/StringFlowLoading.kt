/*
 * Sets the view model's account data to the Loading state.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.state.StateData

class StringFlowLoading(private val viewModel: BusViewModel) {
    fun run() {
        viewModel.getBusAccountData.value = StateData.Loading
    }
}
