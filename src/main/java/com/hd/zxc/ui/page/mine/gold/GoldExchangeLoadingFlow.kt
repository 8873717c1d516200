/*
 * Given a collector, it emits nothing and only posts Loading on getExchangeListData so observers
 * can show progress.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.state.StateData
import com.hd.zxc.bean.GoldExchangeBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 加载中
 */
class GoldExchangeLoadingFlow(private val viewModel: GoldDetailViewModel) {


    suspend operator fun invoke(collector: FlowCollector<GoldExchangeBean>) {
        viewModel.getExchangeListData.value = StateData.Loading
    }
}
