/*
 * Collects each string a flow emits and posts it unchanged as a Success state on the view model's
 * partner998ShareData.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class Partner998ShareCollector(
    private val model: VipPayViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        model.partner998ShareData.value = StateData.Success(value)
    }
}
