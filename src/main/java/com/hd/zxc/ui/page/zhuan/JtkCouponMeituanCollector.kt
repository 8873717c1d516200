/*
 * Collects JTKBean values for a ZhuanViewModel, posting each one to jtkCouponMeituanData as a
 * Success state.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.state.StateData
import com.hd.zxc.bean.JTKBean
import kotlinx.coroutines.flow.FlowCollector

class JtkCouponMeituanCollector(
    private val model: ZhuanViewModel,
) : FlowCollector<JTKBean> {
    override suspend fun emit(value: JTKBean) {
        model.jtkCouponMeituanData.value = StateData.Success(value)
    }
}
