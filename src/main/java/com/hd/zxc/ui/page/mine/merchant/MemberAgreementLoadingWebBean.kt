/*
 * When invoked, sets the view model's member agreement data to the Loading state.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.state.StateData

class MemberAgreementLoadingWebBean(private val model: MerchantViewModel) {

    operator fun invoke() {
        model.memberAgreementData.value = StateData.Loading
    }
}
