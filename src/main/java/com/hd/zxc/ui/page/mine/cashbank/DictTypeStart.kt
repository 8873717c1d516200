/*
 * onStart step for the plain dictionary-type flow: it sets dictTypeData to Loading before the
 * request runs and emits nothing.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.hd.libs.state.StateData
import com.hd.zxc.bean.CommonBean
import kotlinx.coroutines.flow.FlowCollector

class DictTypeStart(private val viewModel: AddCashBankViewModel) :
    suspend (FlowCollector<List<CommonBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<CommonBean>>) {
        viewModel.dictTypeData.value = StateData.Loading
    }
}
