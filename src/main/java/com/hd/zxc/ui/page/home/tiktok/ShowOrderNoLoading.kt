/*
 * Sets getOrderNoData to Loading, replacing any earlier result or error.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.state.StateData

suspend fun showOrderNoLoading(viewModel: HomeTopViewModel) {
    viewModel.getOrderNoData.value = StateData.Loading
}
