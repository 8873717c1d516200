/*
 * Posts each JTKBean emitted into it to jtkCouponListData as Success; loading and error states are
 * handled elsewhere.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.state.StateData
import com.hd.zxc.bean.JTKBean
import kotlinx.coroutines.flow.FlowCollector

internal class JtkCouponListDataCollector(
    private val model: ZhuanViewModel,
) : FlowCollector<JTKBean> {
    override suspend fun emit(value: JTKBean) {
        model.jtkCouponListData.value = StateData.Success(value)
    }
}
