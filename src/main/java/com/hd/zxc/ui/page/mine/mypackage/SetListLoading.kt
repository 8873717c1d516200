package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.state.StateData

/**
 * Marks the view model's expend-record data as Loading before a list request.
 */
internal fun setListLoading(viewModel: PackageTimesViewModel) {
    viewModel.getPackageTimesExpendRecordData.setValue(StateData.Loading)
}
