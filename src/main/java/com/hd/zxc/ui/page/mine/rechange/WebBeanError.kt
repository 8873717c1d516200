/*
 * Sets memberAgreementData to an Error built from a throwable's code and msg.
 */
package com.hd.zxc.ui.page.mine.rechange

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

private fun RechangeViewModel.webBeanError(e: Throwable) {
    val msg = e.msg
    val code = e.code
    memberAgreementData.value = StateData.Error(code, msg)
}
