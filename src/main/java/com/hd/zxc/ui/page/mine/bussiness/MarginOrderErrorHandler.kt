/*
 * Converts any Throwable from the margin-order flow into StateData.Error, using the library's code
 * and msg extensions, and ignores the collector.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

class MarginOrderErrorHandler(private val model: BusViewModel) {
    suspend operator fun invoke(collector: FlowCollector<String>, e: Throwable) {
        model.createMarginPriceOrderData.value = StateData.Error(code = e.code, msg = e.msg)
    }
}
