/*
 * Error handler for a String-typed flow that turns the throwable's code and message into an error
 * on the same shop-total state.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class StringErrorHandler(private val model: MinePropertyViewModel) {
    suspend operator fun invoke(collector: FlowCollector<String>, e: Throwable) {
        val error = e.msg
        val code = e.code
        model.queryShopTotalData.value = StateData.Error(code, error)
    }
}
