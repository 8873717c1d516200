/*
 * Turns a failure into an Error state on the view model's shareUrlData, using the code and message
 * taken from the throwable.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

class ShareUrlErrorHandler(
    private val viewModel: VipPayViewModel,
) {
    fun handle(throwable: Throwable) {
        val error = throwable.msg
        val code = throwable.code
        viewModel.shareUrlData.value = StateData.Error(code, error)
    }
}
