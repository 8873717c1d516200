/*
 * Puts each WXLoginBean emitted by a flow straight into userLoginWXData as StateData.Success, with
 * no checks.
 */
package com.hd.zxc.ui.page.mine.rechange

import com.hd.libs.state.StateData
import com.hd.zxc.bean.WXLoginBean
import kotlinx.coroutines.flow.FlowCollector

class RechangeViewModelUserLoginWXBeanCollector(private val model: RechangeViewModel) :
    FlowCollector<WXLoginBean> {
    override suspend fun emit(value: WXLoginBean) {
        model.userLoginWXData.value = StateData.Success(value)
    }
}
