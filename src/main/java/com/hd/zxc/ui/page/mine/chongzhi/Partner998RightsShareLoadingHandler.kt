/*
 * Sets partner998RightsShareData to Loading, replacing any previous Success or Error, and emits
 * nothing to the collector.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

//分享数据拿取中
internal class Partner998RightsShareLoadingHandler(private val model: VipPayViewModel) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        model.partner998RightsShareData.value = StateData.Loading
    }
}
