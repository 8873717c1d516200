/*
 * Converts a thrown error into an error state carrying its code and message on the view model's
 * share-URL data.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData

class ShareUrlError(private val viewModel: ChongzhiDetailViewModel) {
    fun handle(e: Throwable) {
        val error = e.getMsg()
        val code = e.getCode()
        viewModel.shareUrlData.setValue(StateData.Error(code, error))
    }
}
