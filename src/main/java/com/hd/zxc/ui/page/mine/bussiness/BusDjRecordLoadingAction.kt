/*
 * Marks the record request as in progress by publishing Loading to the view model.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.state.StateData

internal class BusDjRecordLoadingAction(
    private val viewModel: BusViewModel
) {
    fun setLoading() {
        viewModel.getBusDjRecordData.value = StateData.Loading
    }
}
