/*
 * Flow collector that publishes each received CommonBean list as Success in AddCashBankViewModel's
 * dictTypeData.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.hd.libs.state.StateData
import com.hd.zxc.bean.CommonBean

import kotlinx.coroutines.flow.FlowCollector

class DictTypeSuccessCollector(
    private val model: AddCashBankViewModel
) : FlowCollector<List<CommonBean>> {

    override suspend fun emit(value: List<CommonBean>) {
        model.dictTypeData.value = StateData.Success(value)
    }
}
