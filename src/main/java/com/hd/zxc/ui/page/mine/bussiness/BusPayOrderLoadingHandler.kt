/*
 * Marks the view model's order-list data as Loading, replacing any earlier result.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.state.StateData

/**
 * 加载状态处理器
 */
class BusPayOrderLoadingHandler(private val viewModel: BusViewModel) {
    fun handle() {
        viewModel.getBusPayOrderListData.value = StateData.Loading
    }
}
