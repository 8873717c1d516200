/*
 * Turns a failed create-order request into an Error state that carries the throwable's code and
 * message, posted to createOrderData.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

internal class CreateOrderErrorHandler(private val viewModel: MerchantViewModel) {
    suspend fun handle(e: Throwable) {
        val msg = e.msg
        val code = e.code
        viewModel.createOrderData.value = StateData.Error(code, msg)
    }
}
