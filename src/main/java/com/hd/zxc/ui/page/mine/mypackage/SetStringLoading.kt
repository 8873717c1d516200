package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.state.StateData

/**
 * Sets the same expend-record data to Loading, as setListLoading does.
 */
internal fun setStringLoading(viewModel: PackageTimesViewModel) {
    viewModel.getPackageTimesExpendRecordData.setValue(StateData.Loading)
}
