/*
 * Turns a throwable from the string-flow pipeline into a StateData.Error on getOddjobsData, taking
 * code and message from the library's code and msg extensions.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

class GetOddjobsErrorHandler(
    private val viewModel: VipPayViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<String>, e: Throwable) {
        val error = e.msg
        val code = e.code
        viewModel.getOddjobsData.value = StateData.Error(code, error)
    }
}
