/*
 * Sets getMyVideoListData to StateData.Loading, the same field and state that showMyVideoLoading
 * writes.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.state.StateData

/**
 * 列表请求开始时：
 *
 * `viewModel.getMyVideoListData.value = StateData.Loading`
 */
internal fun LawViewModel.showMyVideoListLoading() {
    getMyVideoListData.value = StateData.Loading
}
