/*
 * Returns a suspend action on a String FlowCollector that sets oneKeyBindData to Loading.
 */
package com.hd.zxc.ui.page.login

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

fun oneKeyBindLoading(viewModel: LoginViewModel): suspend FlowCollector<String>.() -> Unit = {
            viewModel.oneKeyBindData.value = StateData.Loading
        }
