/*
 * Collects AppVersionBean values into the view model's shareUrlData, wrapping each emitted value
 * as StateData.Success.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import com.hd.zxc.bean.AppVersionBean
import kotlinx.coroutines.flow.FlowCollector

class VipPayViewModelShareUrlCollector(private val vmModel: VipPayViewModel) : FlowCollector<AppVersionBean> {

    override suspend fun emit(value: AppVersionBean) {
        vmModel.shareUrlData.value = StateData.Success(value)
    }
}
