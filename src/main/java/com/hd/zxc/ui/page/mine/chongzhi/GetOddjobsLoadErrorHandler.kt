/*
 * Error handler for the LingUser flow that sets getOddjobsData to a StateData.Error built from the
 * throwable's code and msg extensions, the same way the string-flow handler does.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.LingUser

import kotlinx.coroutines.flow.FlowCollector

class GetOddjobsLoadErrorHandler(private val viewModel: VipPayViewModel) {
    suspend operator fun invoke(collector: FlowCollector<LingUser?>, e: Throwable) {
        val error = e.msg
        val code = e.code
        viewModel.getOddjobsData.value = StateData.Error(code, error)
    }
}
