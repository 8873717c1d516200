/*
 * Flow catch handler for the plain dictionary-type request: it posts the failure's code and msg to
 * dictTypeData as StateData.Error and emits nothing.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.CommonBean
import kotlinx.coroutines.flow.FlowCollector

class DictTypeError(private val viewModel: AddCashBankViewModel) :
    suspend (FlowCollector<List<CommonBean>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<CommonBean>>, e: Throwable) {
        val msg = e.msg
        val code = e.code
        viewModel.dictTypeData.value = StateData.Error(code, msg)
    }
}
