package com.hd.zxc.ui.page.webview

import com.hd.libs.state.StateData

/**
 * Sets the model's order data to Loading when the string request starts.
 */
class CreateOrderStringLoadingAction(private val model: BigDBH5Model) {
    fun onStart() {
        model.createOrderWidthPackageData.value = StateData.Loading
    }

}
