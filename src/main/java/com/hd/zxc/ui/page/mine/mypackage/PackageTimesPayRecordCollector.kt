/*
 * Takes a pay-record list emitted by a flow and stores it as StateData.Success in the view model's
 * getPackageTimesPayRecordData.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.state.StateData
import com.hd.zxc.bean.PackageTimesPayRecordBean
import kotlinx.coroutines.flow.FlowCollector

class PackageTimesPayRecordCollector(
    private val model: PackageTimesViewModel
) : FlowCollector<List<PackageTimesPayRecordBean>> {
    override suspend fun emit(value: List<PackageTimesPayRecordBean>) {
        model.getPackageTimesPayRecordData.value = StateData.Success(value)
    }
}
