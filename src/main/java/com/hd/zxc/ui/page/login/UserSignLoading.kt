/*
 * Marks userSignData as Loading when the sign flow starts; the collector argument is not used.
 */
package com.hd.zxc.ui.page.login

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class UserSignLoading(private val viewModel: LoginViewModel) {
    suspend operator fun invoke(it: FlowCollector<String>) {
        viewModel.userSignData.value = StateData.Loading
    }
}
