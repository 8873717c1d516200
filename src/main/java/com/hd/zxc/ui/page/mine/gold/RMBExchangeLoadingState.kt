package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.state.StateData

/**
 * Marks the RMB exchange as in progress by posting Loading to RMBExchangeData.
 */
internal fun setRMBExchangeLoading(viewModel: GoldDetailViewModel) {
    viewModel.RMBExchangeData.value = StateData.Loading
}
