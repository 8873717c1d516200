/*
 * Marks getOddjobsData as Loading; a direct value assignment needs the main thread.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.state.StateData

internal fun setLoadingUser(viewModel: MinePropertyViewModel) {
    viewModel.getOddjobsData.value = StateData.Loading
}
