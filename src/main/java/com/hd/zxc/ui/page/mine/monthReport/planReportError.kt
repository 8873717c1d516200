/*
 * Turns a failure into an Error state, taking its code and msg from the network library's
 * Throwable extensions.
 */
package com.hd.zxc.ui.page.mine.monthReport

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

internal fun planReportError(
    viewModel: MonthReportViewModel,
    it: Throwable
) {
    viewModel.planReportData.value = StateData.Error(
        it.code,
        it.msg
    )
}
