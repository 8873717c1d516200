/*
 * Forwards an already-parsed JinDouDKBean from a flow to the model's jindouDKInfoData as Success,
 * without any checks.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.state.StateData
import com.hd.zxc.bean.JinDouDKBean
import kotlinx.coroutines.flow.FlowCollector

class JindouDKInfoSuccessCollector(
    private val model: PackageTimesViewModel
) : FlowCollector<JinDouDKBean> {
    override suspend fun emit(value: JinDouDKBean) {
        model.jindouDKInfoData.value = StateData.Success(value)
    }
}
