/*
 * Posts a Throwable's code and msg as StateData.Error into getMyVideoListData.
 */
package com.hd.zxc.ui.page.mine

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

private fun setMyVideoListErrorList(viewModel: MineViewModel, e: Throwable) {
    viewModel.getMyVideoListData.value = StateData.Error(e.code, e.msg)
}
