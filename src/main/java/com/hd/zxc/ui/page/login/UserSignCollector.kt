/*
 * Wraps each received string unchanged in StateData.Success and writes it to userSignData; errors
 * are not handled here.
 */
package com.hd.zxc.ui.page.login

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class UserSignCollector(
    private val viewModel: LoginViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val html = value
        viewModel.userSignData.value = StateData.Success(html)
    }
}
