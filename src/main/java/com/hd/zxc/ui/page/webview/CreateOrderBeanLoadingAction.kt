/*
 * Sets the model's order data to Loading when a request starts.
 */
package com.hd.zxc.ui.page.webview

import com.hd.libs.state.StateData

class CreateOrderBeanLoadingAction(private val model:BigDBH5Model) {
    fun onStart() {
        model.createOrderWidthPackageData.value = StateData.Loading
    }
}
