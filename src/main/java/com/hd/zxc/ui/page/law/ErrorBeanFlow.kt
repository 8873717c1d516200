/*
 * Reports a failure to the view model by posting StateData.Error to updateShareCodeData, with the
 * code and message read from the throwable through the net library's code and msg extensions.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

class ErrorBeanFlow(private val viewModel: LawViewModel) {

    suspend fun handle(e: Throwable) {
        val msg = e.msg
        val code = e.code
        viewModel.updateShareCodeData.value = StateData.Error(code, msg)
    }
}
