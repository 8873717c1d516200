/*
 * Turns a failure into an Error state on myJindouData, using the throwable's code and msg.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.net.msg
import com.hd.libs.net.code
import com.hd.libs.state.StateData

fun MerchantViewModel.myJindouErrorCatch(e: Throwable) {
    val message = e.msg
    val code = e.code
    myJindouData.value = StateData.Error(code, message)
}
