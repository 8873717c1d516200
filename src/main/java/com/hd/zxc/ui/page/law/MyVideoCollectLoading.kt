/*
 * Sets getMyVideoListData to StateData.Loading on the receiving LawViewModel.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.state.StateData

/**
 * 请求开始时：
 *
 * `viewModel.getMyVideoListData.value = StateData.Loading`
 */
internal fun LawViewModel.showMyVideoLoading() {
    getMyVideoListData.value = StateData.Loading
}
