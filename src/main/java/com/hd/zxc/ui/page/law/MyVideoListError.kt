package com.hd.zxc.ui.page.law

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

/**
 * 列表请求出错时：
 *
 * ```
 * val msg = it.msg
 * val code = it.code
 * viewModel.getMyVideoListData.value = StateData.Error(code, msg)
 * ```
 */
internal fun LawViewModel.showMyVideoListError(error: Throwable) {
    // Writes the same field, with the same code and msg shape, as showMyVideoError.
    getMyVideoListData.value = StateData.Error(error.code, error.msg)
}
