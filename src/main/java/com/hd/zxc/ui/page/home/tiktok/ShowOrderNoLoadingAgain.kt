/*
 * Posts the Loading state to getOrderNoData, overwriting whatever state it held before.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.state.StateData

suspend fun showOrderNoLoadingAgain(viewModel: HomeTopViewModel) {
    viewModel.getOrderNoData.value = StateData.Loading
}
