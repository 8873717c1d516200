/*
 * Publishes a throwable's code and msg as an Error on memberAgreementData.
 */
package com.hd.zxc.ui.page.mine.rechange

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

internal fun RechangeViewModel.memberAgreementError(e: Throwable) {
    val msg = e.msg
    val code = e.code
    memberAgreementData.value = StateData.Error(code, msg)
}
