package com.hd.zxc.ui.page.law

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

/**
 * 请求出错时：
 *
 * ```
 * val msg = it.msg
 * val code = it.code
 * viewModel.getMyVideoListData.value = StateData.Error(code, msg)
 * ```
 */
internal fun LawViewModel.showMyVideoError(error: Throwable) {
    // Writes the same field as the success path, so whichever result arrives last is shown.
    getMyVideoListData.value = StateData.Error(error.code, error.msg)
}
