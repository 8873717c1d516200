/*
 * Error handler that turns a failed package-times request into an error state carrying the
 * throwable's code and message.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

class GetPackageTimesError(private val viewModel: PackageTimesViewModel) {
    suspend operator fun invoke(e: Throwable) {
        viewModel.getPackageTimesData.value = StateData.Error(e.code, e.msg)
    }
}
