/*
 * Flow start hook that puts the view model's politicsData into StateData.Loading before the
 * upstream request emits.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

internal class PoliticsFlowOnStart(val model: ImproveSignInfoViewModel): suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        model.politicsData.value = StateData.Loading
    }

}
