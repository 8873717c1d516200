/*
 * A suspend function object usable as a flow catch handler: it sets incomeListOwnerData to
 * StateData.Error from the throwable's msg and code, and emits nothing.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class IncomeListOwnerError(private val viewModel: DeviceListViewModel) :
    suspend (FlowCollector<String>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>, e: Throwable) {
        viewModel.incomeListOwnerData.value = StateData.Error(
            msg = e.msg,
            code = e.code
        )
    }
}
