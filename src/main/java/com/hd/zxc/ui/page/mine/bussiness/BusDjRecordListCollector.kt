/*
 * Flow collector that publishes each received FanliDetailItem list as Success in BusViewModel's
 * getBusDjRecordData.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.state.StateData
import com.hd.zxc.bean.FanliDetailItem
import kotlinx.coroutines.flow.FlowCollector

class BusDjRecordListCollector(
    private val model: BusViewModel,
) : FlowCollector<List<FanliDetailItem>> {
    override suspend fun emit(value: List<FanliDetailItem>) {
        model.getBusDjRecordData.value = StateData.Success(value)
    }

}
