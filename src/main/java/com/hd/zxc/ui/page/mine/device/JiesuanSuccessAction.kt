/*
 * As a no-argument callback, posts StateData.Success(true) to viewModel.jiesuanData each time it
 * is invoked.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.state.StateData

internal class JiesuanSuccessAction(private val viewModel: DeviceListViewModel) : () -> Unit {
override operator fun invoke() {
    viewModel.jiesuanData.value =
        StateData.Success(true)
}
}
