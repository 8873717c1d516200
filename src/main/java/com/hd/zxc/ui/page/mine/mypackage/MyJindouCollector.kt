/*
 * Collects JinDouDKBean values from a flow and publishes each one as Success in myJindouData.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.state.StateData
import com.hd.zxc.bean.JinDouDKBean
import kotlinx.coroutines.flow.FlowCollector

class MyJindouCollector(
    private val model: PackageTimesViewModel
) : FlowCollector<JinDouDKBean> {
    override suspend fun emit(value: JinDouDKBean) {
        model.myJindouData.value = StateData.Success(value)
    }
}
