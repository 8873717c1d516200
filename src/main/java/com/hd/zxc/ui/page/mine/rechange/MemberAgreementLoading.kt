/*
 * Marks the member agreement request as loading on memberAgreementData.
 */
package com.hd.zxc.ui.page.mine.rechange

import com.hd.libs.state.StateData

internal fun RechangeViewModel.memberAgreementLoading() {
    memberAgreementData.value = StateData.Loading
}
