package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class PackageTimesPayRecordCollector(
    private val model: PackageTimesViewModel
) : FlowCollector<List<PaymentRecordItem>> {
    /**
     * Each list replaces the previous value. An empty list still counts as Success.
     */
    override suspend fun emit(value: List<PaymentRecordItem>) {
        model.getPackageTimesPayRecordData.value = StateData.Success(value)
    }
}
