/*
 * Collects an already-parsed FanliDetailItem list and publishes each emitted list unchanged as
 * Success on the view model's balance-record state.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.state.StateData
import com.hd.zxc.bean.FanliDetailItem
import kotlinx.coroutines.flow.FlowCollector

class BusBalanceRecordSuccessCollector(
    private val model: BusViewModel
) : FlowCollector<List<FanliDetailItem>> {
    override suspend fun emit(value: List<FanliDetailItem>) {
        model.getBusBalanceRecordData.value = StateData.Success(value)
    }
}
