package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 即将开始
 *
 * @param model GoldDetailViewModel
 * @return (suspend FlowCollector<String>.() -> Unit)
 */
inline fun exchangeStart(model: GoldDetailViewModel): suspend FlowCollector<String>.() -> Unit = {
    model.exchangeData.value = StateData.Loading
}
