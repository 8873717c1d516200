/*
 * Returns a block, shaped for a flow's onStart, that sets the model's jindouDKInfoData to Loading.
 */
package com.hd.zxc.ui.page.webview

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

fun BigDBH5Model.jindouDKInfoLoading(): suspend FlowCollector<String>.() -> Unit {
    return {
        jindouDKInfoData.value = StateData.Loading
    }
}
