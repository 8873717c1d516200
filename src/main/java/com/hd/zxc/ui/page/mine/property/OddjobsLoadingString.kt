/*
 * Sets getOddjobsData to StateData.Loading by assigning its value directly.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.state.StateData

internal fun setLoadingString(viewModel: MinePropertyViewModel) {
    viewModel.getOddjobsData.value = StateData.Loading
}
