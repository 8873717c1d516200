/*
 * Sets myJindouData to the Loading state.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.state.StateData

fun MerchantViewModel.myJindouLoadingStart() {
    myJindouData.value = StateData.Loading
}
