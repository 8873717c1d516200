/*
 * Posts each received `BusInfoBean` to `getBusInfoData` as Success, replacing whatever state was
 * there before.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.state.StateData
import com.hd.zxc.bean.BusInfoBean
import kotlinx.coroutines.flow.FlowCollector

class BusInfoSuccessCollector(private val model: BusViewModel) : FlowCollector<BusInfoBean> {
    override suspend fun emit(value: BusInfoBean) {
        model.getBusInfoData.value = StateData.Success(value)
    }
}
