/*
 * Collector that publishes a parsed package-times result to the view model as a success state; the
 * value must be a PackageTimesBean.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.state.StateData
import com.hd.zxc.bean.PackageTimesBean
import kotlinx.coroutines.flow.FlowCollector

class GetPackageTimesCollector(private val viewModel: PackageTimesViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val cloudControl = value as PackageTimesBean
        viewModel.getPackageTimesData.value = StateData.Success(cloudControl)
    }
}
