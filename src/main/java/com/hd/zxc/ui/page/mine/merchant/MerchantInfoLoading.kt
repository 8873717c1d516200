/*
 * Sets merchantInfoData on the given view model to StateData.Loading.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.state.StateData

fun MerchantViewModel.merchantInfoLoading() {
    merchantInfoData.value = StateData.Loading
}
