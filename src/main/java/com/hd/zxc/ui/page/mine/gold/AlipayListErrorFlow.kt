/*
 * Publishes a thrown failure as StateData.Error on the view model's Alipay list state, taking code
 * and message from the throwable's extensions.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

class AlipayListErrorFlow(
    private val viewModel: GoldDetailViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<String>, e: Throwable) {
        val msg = e.msg
        val code = e.code
        viewModel.getAlipayListData.value = StateData.Error(code, msg)
    }
}
