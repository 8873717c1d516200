/*
 * Builds an onStart action that marks the model's jsApplyData as Loading before the request runs.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

fun jsApplyStart(
    model: CashOutViewModel,
): suspend FlowCollector<String>.() -> Unit = {
    model.jsApplyData.value = StateData.Loading
}
