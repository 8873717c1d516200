/*
 * Flow start hook that sets the view model's marrageData to StateData.Loading before the request
 * runs; it emits nothing itself.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import com.hd.zxc.bean.CommonBean
import kotlinx.coroutines.flow.FlowCollector

internal class MarrageFlowOnStart(val model: ImproveSignInfoViewModel): suspend (FlowCollector<List<CommonBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<CommonBean>>) {
        model.marrageData.value = StateData.Loading
    }
}
