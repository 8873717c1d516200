/*
 * Catch handler for the user request flow that writes a StateData.Error to getUserNewData, built
 * from the throwable's code and msg extensions.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class GetUserNewErrorFlow(private val viewModel: GoldDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<String?>, throwable: Throwable) {
        viewModel.getUserNewData.value = StateData.Error(throwable.code, throwable.msg)
    }
}
