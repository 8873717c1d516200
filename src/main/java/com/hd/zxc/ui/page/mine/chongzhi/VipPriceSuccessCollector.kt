/*
 * Posts each emitted VipBean to getVipPriceData as Success, with no envelope or error handling of
 * its own.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import com.hd.zxc.bean.VipBean
import kotlinx.coroutines.flow.FlowCollector

class VipPriceSuccessCollector(private val model:VipPayViewModel):FlowCollector<VipBean> {
    override suspend fun emit(value: VipBean) {
        model.getVipPriceData.value = StateData.Success(value)
    }
}
