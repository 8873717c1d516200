/*
 * Sets the model's myJindouData to StateData.Loading, and emits nothing to the collector.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class QianbaoViewModelMyJindouOnStart(private val model: QianbaoViewModel) {
    suspend fun run(collector: FlowCollector<String>) {
        model.myJindouData.value = StateData.Loading
    }
}
