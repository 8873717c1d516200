/*
 * Turns a String-flow failure into StateData.Error(code, msg) on viewModel.getUserNewData; the
 * collector is never used, so nothing is emitted downstream.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class ErrorStringBlock(private val viewModel: LawViewModel) {

    suspend operator fun invoke(collector: FlowCollector<String>, e: Throwable) {
        val msg = e.msg
        val code = e.code

        viewModel.getUserNewData.value = StateData.Error(code, msg)
    }
}
