/*
 * Maps a failed request's throwable into an Error state, carrying its code and message, on
 * getOrderNoData.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

suspend fun setOrderNoErrorAgain(viewModel: HomeTopViewModel, e: Throwable) {
    val message = e.msg
    val code = e.code
    viewModel.getOrderNoData.value = StateData.Error(code, message)
}
