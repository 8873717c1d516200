/*
 * Reports a failed fanli record request as an error state on getFanliRecordData, using the code
 * and message taken from the throwable; as a catch handler it emits nothing.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.FanliDetailItem
import kotlinx.coroutines.flow.FlowCollector

class FanliRecordErrorHandler(private val viewModel: QianbaoViewModel) : suspend (FlowCollector<List<FanliDetailItem>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<FanliDetailItem>>, e: Throwable) {
        val msg = e.getMsg()
        val code = e.getCode()

        viewModel.getFanliRecordData.value = StateData.Error(code, msg)
    }
}
