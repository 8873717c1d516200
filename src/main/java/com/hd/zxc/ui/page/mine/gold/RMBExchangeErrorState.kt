/*
 * Turns a throwable's code and msg into an Error state on RMBExchangeData; setting value like this
 * must happen on the main thread.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

internal fun setRMBExchangeError(
    viewModel: GoldDetailViewModel,
    e: Throwable
) {
    viewModel.RMBExchangeData.value = StateData.Error(e.code, e.msg)
}
