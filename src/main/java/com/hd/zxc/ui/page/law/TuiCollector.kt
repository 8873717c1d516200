/*
 * Flow collector that writes each received TuiBean as Success into the given LawViewModel's
 * tuiData, ending a tui call.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.state.StateData
import com.hd.zxc.bean.TuiBean
import kotlinx.coroutines.flow.FlowCollector

class TuiCollector(val model: LawViewModel) : FlowCollector<TuiBean> {
    override suspend fun emit(value: TuiBean) {
        model.tuiData.value = StateData.Success<TuiBean>(value)
    }
}
