/*
 * Sets chongzhiForAddressSecondData to Loading; its FlowCollector receiver lets it be called from
 * an onStart block.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * @describe 充值列表之详细充值onStart
 */
internal suspend fun FlowCollector<String>.chongzhiForAddressSecondOnStart(model: ChongzhiDetailViewModel) {
    model.chongzhiForAddressSecondData.value = StateData.Loading
}
