/*
 * Supplies an action with the shape onStart expects, marking moreDealData as Loading before any
 * value arrives.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

val ZhuanViewModel.moreDealStartImpl: suspend FlowCollector<String>.() -> Unit
    get() = {
        moreDealData.value = StateData.Loading
    }
