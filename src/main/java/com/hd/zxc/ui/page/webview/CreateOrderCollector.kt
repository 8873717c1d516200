/*
 * Stores each emitted value in createOrderData as a success, and a value that is not a
 * ChongzhiOrderBean throws on the cast.
 */
package com.hd.zxc.ui.page.webview

import com.hd.libs.state.StateData
import com.hd.zxc.bean.ChongzhiOrderBean
import kotlinx.coroutines.flow.FlowCollector

class CreateOrderCollector(private val model: BigDBH5Model) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        model.createOrderData.value = StateData.Success(value as ChongzhiOrderBean)
    }
}
