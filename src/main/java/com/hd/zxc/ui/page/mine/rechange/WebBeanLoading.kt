/*
 * Sets memberAgreementData to Loading; private, so callable only within this file.
 */
package com.hd.zxc.ui.page.mine.rechange

import com.hd.libs.state.StateData

private fun RechangeViewModel.webBeanLoading() {
    memberAgreementData.value = StateData.Loading
}
