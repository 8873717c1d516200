/*
 * Builds an error handler for String flows that sets oneKeyBindData to Error, taking code and msg
 * from the throwable's extensions.
 */
package com.hd.zxc.ui.page.login

import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

fun oneKeyBindError(viewModel: LoginViewModel): suspend FlowCollector<String>.(Throwable) -> Unit =
            { e ->
                viewModel.oneKeyBindData.value = StateData.Error(
                    e.code,
                    e.msg
                )
            }
