/*
 * Records a failure of the partners flow as an Error state on the view model, with the throwable's
 * code and message.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String>.reportPartnersError(model: LawViewModel, e: Throwable) {
    model.getPartnersData.value = StateData.Error(e.code, e.msg)
}
