/*
 * Flow collector that publishes each emitted TuiBean as StateData.Success on the view model's
 * tuiData.
 */
package com.hd.zxc.ui.page.mine

import com.hd.libs.state.StateData
import com.hd.zxc.bean.TuiBean
import kotlinx.coroutines.flow.FlowCollector

class TuiSuccessCollector(private val viewModel: MineViewModel): FlowCollector<TuiBean> {

    override suspend fun emit(value: TuiBean) {
        viewModel.tuiData.setValue(StateData.Success(value))
    }

}
