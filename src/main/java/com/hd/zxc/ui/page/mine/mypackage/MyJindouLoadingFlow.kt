/*
 * Marks myJindouData as Loading when invoked on a JinDouDKBean flow collector, without emitting
 * anything downstream.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.state.StateData
import com.hd.zxc.bean.JinDouDKBean
import kotlinx.coroutines.flow.FlowCollector

class MyJindouLoadingFlow(
    private val viewModel: PackageTimesViewModel,
) {
    suspend fun FlowCollector<JinDouDKBean>.invoke() {
        // 更新UI状态为加载中
        viewModel.myJindouData.value = StateData.Loading
    }
}
