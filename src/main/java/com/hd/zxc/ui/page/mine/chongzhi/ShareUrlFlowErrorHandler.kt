/*
 * Publishes a failed share-URL flow as StateData.Error on the view model, pairing the throwable's
 * code with its message text.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

class ShareUrlFlowErrorHandler(
    private val viewModel: VipPayViewModel,
) {
    fun handle(throwable: Throwable) {
        val error = throwable.msg
        val code = throwable.code
        viewModel.shareUrlData.value = StateData.Error(code, error)
    }
}
