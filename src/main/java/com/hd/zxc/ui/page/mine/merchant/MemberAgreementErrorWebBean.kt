/*
 * When invoked with a failure, reads the code and message from the throwable's extension
 * properties and posts them as an Error state on the view model's member agreement data.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

class MemberAgreementErrorWebBean(private val model: MerchantViewModel) {
    operator fun invoke(e: Throwable) {
        val msg = e.msg
        val code = e.code
        model.memberAgreementData.value = StateData.Error(code, msg)
    }
}
