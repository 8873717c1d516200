/*
 * Flow collector that stores each emitted WXLoginBean in the model's userLoginWXData as
 * StateData.Success.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.state.StateData
import com.hd.zxc.bean.WXLoginBean
import kotlinx.coroutines.flow.FlowCollector

class UserLoginWXCollector(private val model: BusViewModel) : FlowCollector<WXLoginBean> {
    override suspend fun emit(value: WXLoginBean) {
        model.userLoginWXData.value = StateData.Success(value)
    }
}
