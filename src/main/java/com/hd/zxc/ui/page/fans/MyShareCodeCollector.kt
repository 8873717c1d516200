/*
 * Terminal collector for the share-code flow: each emitted MyShareCodeBean replaces
 * myShareCodeData with StateData.Success, so observers see the latest result.
 */
package com.hd.zxc.ui.page.fans

import com.hd.libs.state.StateData
import com.hd.zxc.bean.MyShareCodeBean
import kotlinx.coroutines.flow.FlowCollector

/**
 *@Description: 我的分享码
 */
class MyShareCodeCollector(
    private val model: MySharePersonListViewModel
) : FlowCollector<MyShareCodeBean> {
    override suspend fun emit(value: MyShareCodeBean) {
        model.myShareCodeData.value = StateData.Success(value)
    }
}
