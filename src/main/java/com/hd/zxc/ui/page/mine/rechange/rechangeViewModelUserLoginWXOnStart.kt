/*
 * Sets userLoginWXData to StateData.Loading and does nothing else.
 */
package com.hd.zxc.ui.page.mine.rechange

import com.hd.libs.state.StateData

fun RechangeViewModel.userLoginWXLoading() {
    // 请求开始时的处理
    userLoginWXData.value = StateData.Loading
}
