/*
 * Flow start hook that sets model.jtkShangquanData to Loading and emits nothing to the collector.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class JtkShangquanLoadingStart(private val model: ZhuanViewModel) : suspend (FlowCollector<String>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<String>) {
        model.jtkShangquanData.value = StateData.Loading
    }
}
