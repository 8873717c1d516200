/*
 * Turns a throwable's code and message into an Error state on the view model's expend-record data.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

internal fun reportListError(e: Throwable, viewModel: PackageTimesViewModel) {
    val msg = e.msg
    val code = e.code
    viewModel.getPackageTimesExpendRecordData.setValue(StateData.Error(code, msg))
}
