/*
 * Builds an onStart action that sets userLoginWXData to Loading before the upstream request runs.
 */
package com.hd.zxc.ui.page.login

import com.hd.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

fun userLoginWxOnStart(model: LoginViewModel): suspend FlowCollector<String>.() -> Unit {
    return {
        model.userLoginWXData.value = StateData.Loading
    }
}
