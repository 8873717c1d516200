package com.hd.zxc.ui.page.webview

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

/**
 * Converts a failed string request's throwable into an error state from its code and msg, and
 * stores it on the model.
 */
class CreateOrderStringErrorAction(private val model: BigDBH5Model) {
    fun onError(e: Throwable) {
        val msg = e.msg
        val code = e.code
        model.createOrderWidthPackageData.value = StateData.Error(code, msg)
    }

}
