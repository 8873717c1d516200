/*
 * Sets userLoginWXData to Loading; the suspend modifier adds no suspension here.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData

suspend fun VipPayViewModel.userLoginWXOnStart() {
    userLoginWXData.value = StateData.Loading
}
