/*
 * Posts StateData.Error built from the throwable's code and msg extension values from the network
 * library.
 */
package com.hd.zxc.ui.page.mine.rechange

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

suspend fun RechangeViewModel.userLoginWXError(e: Throwable) {
    // 统一错误处理
    val errorMsg = e.msg
    val code = e.code
    userLoginWXData.value = StateData.Error(code, errorMsg)
}
