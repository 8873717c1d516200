/*
 * Posts an Error state, built from the throwable's code and msg, into memberAgreementData for
 * flows that emit WebBean values.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.WebBean
import kotlinx.coroutines.flow.FlowCollector

class MemberAgreementBeanError(private val viewModel: GoldDetailViewModel) {
    suspend fun FlowCollector<WebBean>.reportError(e: Throwable) {
        viewModel.memberAgreementData.value = StateData.Error(
            code = e.code,
            msg = e.msg
        )
    }
}
