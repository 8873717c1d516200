/*
 * Turns a Throwable into StateData.Error on the view model's updateShareCodeData, using the net
 * library's code and msg extensions to read both fields.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

class ErrorStringFlow(private val viewModel: LawViewModel) {

    suspend fun handle(e: Throwable) {
        val msg = e.msg
        val code = e.code
        viewModel.updateShareCodeData.value = StateData.Error(code, msg)
    }
}
