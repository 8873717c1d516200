package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.state.StateData
import com.hd.zxc.bean.PriceLogItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * 记录流收集
 */
class TransactionRecordCollector(
    private val viewModel: MinePropertyViewModel
) : FlowCollector<List<PriceLogItem>> {

    /**
     * Every emitted list replaces the record state with Success; this collector never sets Loading
     * or Error.
     */
    override suspend fun emit(result: List<PriceLogItem>) {
        viewModel.getTransactionRecordData.value = StateData.Success(result)
    }
}
