/*
 * Sets the model's payBackData to Loading; it never emits into the receiving collector.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * payBack loading
 */
suspend fun FlowCollector<String>.payBackLoading(model: MerchantViewModel) {
    model.payBackData.value = StateData.Loading
}
