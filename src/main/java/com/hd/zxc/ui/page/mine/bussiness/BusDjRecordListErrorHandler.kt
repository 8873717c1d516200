/*
 * Turns a failure on the typed list stream into an Error state on the view model. The code and msg
 * values come from extensions on the throwable.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.FanliDetailItem

import kotlinx.coroutines.flow.FlowCollector

internal class BusDjRecordListErrorHandler(
    private val viewModel: BusViewModel
) {
    /**
     * @param collector FlowCollector<List<FanliDetailItem>> 泛型为 FanliDetailItem列表
     * @param e Throwable 异常类型
     */
    suspend fun handle(collector: FlowCollector<List<FanliDetailItem>>, e: Throwable) {
        val msg = e.msg
        val code = e.code
        viewModel.getBusDjRecordData.value = StateData.Error(code = code, msg = msg)
    }
}
