/*
 * No-argument callback that sets jiesuanData to Loading; it is given to okRequestJson as
 * onRequesting.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.state.StateData

class JiesuanLoading(private val viewModel: DeviceListViewModel) : Function0<Unit> {
    override operator fun invoke() {
        viewModel.jiesuanData.value = StateData.Loading
    }
}
