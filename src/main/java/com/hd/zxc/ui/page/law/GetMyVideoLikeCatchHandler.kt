/*
 * Turns an exception from the encrypted pipeline into an Error state, using the code and msg
 * extensions; nothing is emitted to the collector.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class GetMyVideoLikeCatchHandler(private val viewModel: LawViewModel) {
    suspend operator fun invoke(collector: FlowCollector<String>, e: Throwable) {
        val errorMsg = e.msg
        val errorCode = e.code
        viewModel.getMyVideoListData.value =
            StateData.Error(errorCode, errorMsg)
    }
}
