/*
 * Marks getMyVideoListData as loading by assigning StateData.Loading.
 */
package com.hd.zxc.ui.page.mine

import com.hd.libs.state.StateData

private fun setMyVideoListLoadingList(viewModel: MineViewModel) {
    viewModel.getMyVideoListData.value = StateData.Loading
}
