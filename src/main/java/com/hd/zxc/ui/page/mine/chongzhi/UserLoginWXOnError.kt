/*
 * Sets userLoginWXData to Error, taking msg and code from the Throwable via library extensions.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

/**
 * 请求失败时，将错误码与错误信息写入登录状态
 */
fun VipPayViewModel.userLoginWXOnError(e: Throwable) {
    userLoginWXData.value = StateData.Error(msg = e.msg, code = e.code)
}
