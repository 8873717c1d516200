/*
 * Receives an already parsed AppVersionBean and posts it as Success on the view model's
 * appVersionData.
 */
package com.hd.zxc.ui.page.login

import com.hd.libs.state.StateData
import com.hd.zxc.bean.AppVersionBean
import kotlinx.coroutines.flow.FlowCollector

internal class AppVersionSuccessCollector(private val model: LoginViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value of any other type throws ClassCastException here.
        val bean = value as AppVersionBean
        model.appVersionData.value = StateData.Success(bean)
    }
}
