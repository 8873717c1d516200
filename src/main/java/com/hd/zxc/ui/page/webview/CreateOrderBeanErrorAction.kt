/*
 * Builds an error state from a failed request's throwable, using its code and msg extensions, and
 * stores it on the model's order data.
 */
package com.hd.zxc.ui.page.webview

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

class CreateOrderBeanErrorAction(private val model:BigDBH5Model) {
    fun onError(e: Throwable) {
        val msg = e.msg
        val code = e.code
        model.createOrderWidthPackageData.value = StateData.Error(code, msg)
    }

}
