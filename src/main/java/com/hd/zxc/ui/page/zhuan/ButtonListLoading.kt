/*
 * Sets the view model's buttonListData to StateData.Loading and changes nothing else.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.state.StateData

suspend fun ZhuanViewModel.buttonListShowLoading() {
    buttonListData.value = StateData.Loading
}
