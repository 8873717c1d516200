/*
 * Writes each JTKBean the flow emits into the view model's jtkCouponCategoryData as a Success
 * state, replacing its current value.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.state.StateData
import com.hd.zxc.bean.JTKBean
import kotlinx.coroutines.flow.FlowCollector

private class JtkCouponCategoryBeanCollector(private val viewModel: ZhuanViewModel) : FlowCollector<JTKBean> {
    override suspend fun emit(value: JTKBean) {
        viewModel.jtkCouponCategoryData.value = StateData.Success(value)
    }
}
