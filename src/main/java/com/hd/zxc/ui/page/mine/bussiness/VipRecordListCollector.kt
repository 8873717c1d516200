/*
 * Publishes an already parsed VipRecordBean list as Success on getVipRecordData; it sets no
 * Loading or Error state itself.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.state.StateData
import com.hd.zxc.bean.VipRecordBean
import kotlinx.coroutines.flow.FlowCollector

class VipRecordListCollector(
    private val model: BusViewModel
) : FlowCollector<List<VipRecordBean>> {
    override suspend fun emit(value: List<VipRecordBean>) {
        model.getVipRecordData.value = StateData.Success(value)
    }
}
