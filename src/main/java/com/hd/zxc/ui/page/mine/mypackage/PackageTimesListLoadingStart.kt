/*
 * Sets the package-times list state to Loading, as a collector extension usable from a flow's
 * onStart.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class PackageTimesListLoadingStart(private val model: PackageTimesViewModel) {
    
    suspend fun FlowCollector<String>.setLoading() {
        model.getPackageTimesListData.value = StateData.Loading
    }
}
