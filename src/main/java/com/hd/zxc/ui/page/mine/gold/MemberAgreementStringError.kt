/*
 * Posts an Error state carrying the throwable's code and msg into memberAgreementData for flows of
 * raw response strings.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class MemberAgreementStringError(private val viewModel: GoldDetailViewModel) {
    suspend fun FlowCollector<String>.reportError(e: Throwable) {
        viewModel.memberAgreementData.value = StateData.Error(
            code = e.code,
            msg = e.msg
        )
    }
}
