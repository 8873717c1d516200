/*
 * Posts each TuiBean, including null, from the plain tui flow to tuiData as Success; it posts no
 * other state.
 */
package com.hd.zxc.ui.page.mine

import com.hd.libs.state.StateData
import com.hd.zxc.bean.TuiBean
import kotlinx.coroutines.flow.FlowCollector

class TuiCollector(
    private val viewModel: MineViewModel
) : FlowCollector<TuiBean?> {
    override suspend fun emit(value: TuiBean?) {
        // 成功处理
        viewModel.tuiData.value = StateData.Success(value)
    }
}
