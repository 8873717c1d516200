/*
 * Sets dictTypeData to the shared StateData.Loading value.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData

suspend fun ImproveSignInfoViewModel.showDictTypeLoading() {
    dictTypeData.value = StateData.Loading
}
