/*
 * Sets userSignData to Loading at flow start; the collector is ignored, so nothing is emitted.
 */
package com.hd.zxc.ui.page.login

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class UserSignPlainLoading(private val viewModel: LoginViewModel)
{
    suspend operator fun invoke(it: FlowCollector<String>) {
        viewModel.userSignData.value = StateData.Loading
    }
}
