/*
 * Sets the view model's createOrder state to Loading; it emits nothing to the collector it
 * receives.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import com.hd.zxc.bean.ChongzhiOrderBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 加载开始处理器
 */
class CreateOrderLoadingStarter(private val viewModel: ChongzhiDetailViewModel) {
    suspend fun invoke(collector: FlowCollector<ChongzhiOrderBean>) {
        viewModel.createOrder.value = StateData.Loading
    }
}
