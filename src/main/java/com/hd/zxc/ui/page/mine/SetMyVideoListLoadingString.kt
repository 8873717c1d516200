/*
 * Puts getMyVideoListData into the StateData.Loading state.
 */
package com.hd.zxc.ui.page.mine

import com.hd.libs.state.StateData

private fun setMyVideoListLoadingString(viewModel: MineViewModel) {
    viewModel.getMyVideoListData.value = StateData.Loading
}
