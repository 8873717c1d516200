/*
 * Flow catch handler that reads the error code and message from the thrown exception and publishes
 * them as StateData.Error on the view model's marrageData; nothing is emitted downstream.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.CommonBean
import kotlinx.coroutines.flow.FlowCollector

internal class MarrageFlowCatch(val model: ImproveSignInfoViewModel): suspend (FlowCollector<List<CommonBean>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<CommonBean>>, e: Throwable) {
        val msg = e.msg
        val code = e.code
        model.marrageData.value = StateData.Error(code, msg)
    }
}
