/*
 * Start hook that marks the model's jindouDKInfoData as Loading before any value arrives. It emits
 * nothing to the collector.
 */
package com.hd.zxc.ui.page.webview

import com.hd.libs.state.StateData
import com.hd.zxc.bean.JinDouDKBean

class JindouDKInfoLoadingFlow(
    private val model: BigDBH5Model
) {

    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<JinDouDKBean?>) {
        model.jindouDKInfoData.value = StateData.Loading
    }

}
