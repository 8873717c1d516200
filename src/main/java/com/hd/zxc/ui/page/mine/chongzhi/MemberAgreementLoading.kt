/*
 * Sets the member agreement state to loading before a request.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.state.StateData

/**
 * @action  会员协议
 *
 */
internal fun VipPayViewModel.setMemberAgreementLoading() {
    memberAgreementData.value = StateData.Loading
}
