/*
 * Sets the view model's exchange record state to Loading when invoked, so observers can show
 * progress before results arrive.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.state.StateData
import com.hd.zxc.bean.FanliDetailItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * 金币兑换记录加载开始器
 */
class GoldExchangeRecordLoadingStarter(private val viewModel: GoldDetailViewModel) {
    suspend fun invoke(actualCollector: FlowCollector<List<FanliDetailItem>>) {
        viewModel.getGoldExchangeRecordData.value = StateData.Loading
    }
}
