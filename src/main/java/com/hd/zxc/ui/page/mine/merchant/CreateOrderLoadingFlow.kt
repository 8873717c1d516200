/*
 * Marks a create-order request as in progress by posting Loading to createOrderData.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.state.StateData

internal class CreateOrderLoadingFlow(private val viewModel: MerchantViewModel) {
    suspend fun collect() {
        viewModel.createOrderData.value = StateData.Loading
    }
}
