/*
 * Posts the code and message taken from a throwable to getOrderNoData as an Error state.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

suspend fun setOrderNoError(viewModel: HomeTopViewModel, e: Throwable) {
    val message = e.msg
    val code = e.code
    viewModel.getOrderNoData.value = StateData.Error(code, message)
}
