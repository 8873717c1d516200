/*
 * Error handler that maps any throwable to Error(code, msg) on userLoginWXData, using the code and
 * msg extensions.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

suspend fun MerchantViewModel.userLoginWXError(e: Throwable) {
    val errorMsg = e.msg
    val errorCode = e.code
    userLoginWXData.value = StateData.Error(errorCode, errorMsg)
}
