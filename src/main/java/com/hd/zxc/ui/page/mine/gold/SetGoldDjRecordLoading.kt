/*
 * Sets viewModel.getGoldDjRecordData to Loading; no request is made here.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

fun FlowCollector<String>.setGoldDjRecordLoading(viewModel: GoldDetailViewModel) {
    viewModel.getGoldDjRecordData.value = StateData.Loading
}
