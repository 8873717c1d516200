/*
 * Sets the view model's partners state to Loading, emitting nothing into the flow.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String>.markPartnersLoading(model: LawViewModel) {
    model.getPartnersData.value = StateData.Loading
}
