/*
 * Marks getGoldExchangeRecordData as StateData.Loading on the given view model.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.state.StateData

/**
 * onStart：Loading。
 */
fun showGoldExchangeRecordLoading(model: GoldDetailViewModel) {
    model.getGoldExchangeRecordData.value = StateData.Loading
}
