/*
 * Marks the package-times request as loading before any response arrives.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.state.StateData

class GetPackageTimesStart(private val viewModel: PackageTimesViewModel) {
    suspend operator fun invoke() {
        viewModel.getPackageTimesData.value = StateData.Loading
    }
}
