/*
 * Start callback in the shape of a Flow onStart action that sets mySharePersonListData to
 * StateData.Loading and emits nothing to the collector.
 */
package com.hd.zxc.ui.page.fans

import com.hd.libs.state.StateData
import com.hd.zxc.bean.MySharePersonListBean
import kotlinx.coroutines.flow.FlowCollector

class PersonListFlowLoadingStart(private val viewModel: MySharePersonListViewModel): suspend (FlowCollector<List<MySharePersonListBean>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<List<MySharePersonListBean>>) {
        viewModel.mySharePersonListData.value = StateData.Loading
    }
}
