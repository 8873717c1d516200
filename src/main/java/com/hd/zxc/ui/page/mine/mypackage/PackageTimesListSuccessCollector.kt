/*
 * Posts each collected value as Success on the package-times list state.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.state.StateData
import com.hd.zxc.bean.PackagesTimesItem
import kotlinx.coroutines.flow.FlowCollector

class PackageTimesListSuccessCollector(private val model: PackageTimesViewModel) : FlowCollector<Any?> {
    
    override suspend fun emit(value: Any?) {
        // Unchecked cast: a non-list value throws here; elements are not checked.
        val list = value as List<PackagesTimesItem>
        model.getPackageTimesListData.value = StateData.Success(list)
    }
}
