/*
 * Error handler for the parsed-list flow: turns the throwable's code and message extensions into
 * StateData.Error on the view model's Alipay list state.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.AlipayItem

import kotlinx.coroutines.flow.FlowCollector

class AlipayListParsedErrorFlow(
    private val viewModel: GoldDetailViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<List<AlipayItem>>, e: Throwable) {
        val msg = e.msg
        val code = e.code
        viewModel.getAlipayListData.value = StateData.Error(code, msg)
    }
}
