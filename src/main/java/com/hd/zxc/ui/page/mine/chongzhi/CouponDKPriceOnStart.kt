/*
 * Posts the Loading state to couponDKPriceData, replacing any earlier result or error.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String>.couponDKPriceOnStart(model: ChongzhiDetailViewModel) {
    model.couponDKPriceData.value = StateData.Loading
}
