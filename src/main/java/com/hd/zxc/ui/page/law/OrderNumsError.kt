/*
 * Flow error action that publishes the throwable's code and msg, read through the net library's
 * Throwable extensions, as Error in getOrderNumsData.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData

import kotlinx.coroutines.flow.FlowCollector

class OrderNumsError(private val viewModel: LawViewModel) {
    suspend operator fun invoke(collector: FlowCollector<String>, e: Throwable) {
        val errorMsg = e.msg
        val errorCode = e.code
        viewModel.getOrderNumsData.value = (StateData.Error(errorCode, errorMsg))
    }
}
