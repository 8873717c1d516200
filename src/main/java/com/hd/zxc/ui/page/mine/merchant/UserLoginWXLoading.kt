/*
 * Marks userLoginWXData as Loading and touches nothing else.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.state.StateData

suspend fun MerchantViewModel.userLoginWXLoading() {
    userLoginWXData.value = StateData.Loading
}
