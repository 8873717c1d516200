/*
 * Flow callback that sets the view model's myJindouData to StateData.Loading and emits nothing; a
 * later success or error state written to the same field replaces it.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.state.StateData
import com.hd.zxc.bean.JinDouDKBean
import kotlinx.coroutines.flow.FlowCollector

class MyJindouLoadingStart(
    private val viewModel: QianbaoViewModel,
) : suspend (FlowCollector<JinDouDKBean>) -> Unit {

    /**
     * 标记开始等待网络请求
     */
    override suspend fun invoke(collector: FlowCollector<JinDouDKBean>) {
        viewModel.myJindouData.value = StateData.Loading
    }

}
