package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import com.hd.zxc.bean.AppVersionBean
import kotlinx.coroutines.flow.FlowCollector

class ShareUrlCollector(
    private val model: ChongzhiDetailViewModel
) : FlowCollector<AppVersionBean> {
    /**
     * Each emitted value replaces shareUrlData with a Success state.
     */
    override suspend fun emit(value: AppVersionBean) {
        model.shareUrlData.value = StateData.Success(value)
    }
}
